/*
 * Serializable request body that carries the transaction update together with an optional split;
 * the two Boolean flags are nullable, so callers may leave them out as null.
 */
package io.github.obvalor.lunchmoney.request.transaction.params

import io.github.obvalor.lunchmoney.model.LunchmoneyTransactionSplit
import io.github.obvalor.lunchmoney.model.LunchmoneyUpdateTransaction
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTransactionParams(
    val transaction: LunchmoneyUpdateTransaction,
    val split: LunchmoneyTransactionSplit?,
    val debitAsNegative: Boolean?,
    val skipBalanceUpdate: Boolean?
)
