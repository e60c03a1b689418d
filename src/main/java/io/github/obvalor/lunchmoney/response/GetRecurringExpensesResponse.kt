/*
 * Wraps the decoded list of recurring expenses.
 */
package io.github.obvalor.lunchmoney.response

import io.github.obvalor.lunchmoney.model.LunchmoneyRecurringExpense
import kotlinx.serialization.Serializable

/**
 * The list has no default, so decoding requires the field.
 */
@Serializable
data class GetRecurringExpensesResponse(
  val recurringExpenses: List<LunchmoneyRecurringExpense>,
)
