/*
 * Serializable response body that holds a list of LunchmoneyTransaction models in its transactions
 * property.
 */
package io.github.obvalor.lunchmoney.response

import io.github.obvalor.lunchmoney.model.LunchmoneyTransaction
import kotlinx.serialization.Serializable

@Serializable
data class GetAllTransactionsResponse(
    val transactions: List<LunchmoneyTransaction>
)
