/*
 * Serializable response body that holds a list of LunchmoneyPlaidAccount models in its
 * plaidAccounts property.
 */
package io.github.obvalor.lunchmoney.response

import io.github.obvalor.lunchmoney.model.LunchmoneyPlaidAccount
import kotlinx.serialization.Serializable

@Serializable
data class GetAllPlaidAccountsResponse(
    val plaidAccounts: List<LunchmoneyPlaidAccount>
)
