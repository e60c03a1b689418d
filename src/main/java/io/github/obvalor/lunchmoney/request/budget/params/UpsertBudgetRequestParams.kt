/*
 * Carries a budget's category, start date, amount and optional currency for creating or updating
 * it, using custom serializers for the date and the currency.
 */
package io.github.obvalor.lunchmoney.request.budget.params

import io.github.obvalor.lunchmoney.serializer.CurrencySerializer
import io.github.obvalor.lunchmoney.serializer.LocalDateSerializer
import java.time.LocalDate
import java.util.Currency
import kotlinx.serialization.Serializable

/**
 * The currency is nullable, so it can be left unset, while the amount is a plain Double.
 */
@Serializable
data class UpsertBudgetRequestParams(
   @Serializable(LocalDateSerializer::class)
   val startDate: LocalDate,
   val categoryId: Long,
   val amount: Double,
   @Serializable(CurrencySerializer::class)
   val currency: Currency?,
)
