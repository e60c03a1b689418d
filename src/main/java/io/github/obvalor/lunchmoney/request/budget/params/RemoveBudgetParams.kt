/*
 * Holds the start date and category id that pick out the budget to remove, for use as serializable
 * request parameters.
 */
package io.github.obvalor.lunchmoney.request.budget.params

import io.github.obvalor.lunchmoney.serializer.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * The start date is converted by LocalDateSerializer rather than by default serialization.
 */
@Serializable
data class RemoveBudgetParams(
   @Serializable(LocalDateSerializer::class)
   val startDate: LocalDate,
   val categoryId: Long,
)
