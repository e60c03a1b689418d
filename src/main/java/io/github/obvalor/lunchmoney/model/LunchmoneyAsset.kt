package io.github.obvalor.lunchmoney.model

import io.github.obvalor.lunchmoney.serializer.*
import java.math.BigDecimal
import java.util.Currency
import kotlinx.serialization.Serializable

/**
 * One asset; balance is read from a JSON string so BigDecimal keeps exact digits, and currency
 * from an ISO code in either case.
 */
@Serializable
data class LunchmoneyAsset(
  val id: Long,
  val name: String,
  @Serializable(BigDecimalSerializer::class)
  val balance: BigDecimal,
  @Serializable(CurrencySerializer::class)
  val currency: Currency,
)
