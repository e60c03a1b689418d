package io.github.obvalor.lunchmoney.model

import io.github.obvalor.lunchmoney.serializer.*
import java.math.BigDecimal
import java.util.Currency
import kotlinx.serialization.Serializable

/**
 * One recurring expense; amount keeps exact decimals from a JSON string, currency accepts either
 * case, and cadence is kept as free text.
 */
@Serializable
data class LunchmoneyRecurringExpense(
  val id: Long,
  val payee: String,
  @Serializable(BigDecimalSerializer::class)
  val amount: BigDecimal,
  @Serializable(CurrencySerializer::class)
  val currency: Currency,
  val cadence: String,
)
