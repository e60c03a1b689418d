/*
 * Serializable budget setting; the executor's snake_case codec maps configId to config_id, and
 * currency goes through CurrencySerializer.
 */
package io.github.obvalor.lunchmoney.model

import io.github.obvalor.lunchmoney.serializer.CurrencySerializer
import kotlinx.serialization.Serializable
import java.util.Currency

@Serializable
data class LunchmoneyBudgetConfig(
  val configId: Long,
  val cadence: String,
  val amount: Double,
  @Serializable(with = CurrencySerializer::class)
  val currency: Currency,
  val toBase: Double,
  val autoSuggest: String,
)
