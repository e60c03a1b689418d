package io.github.obvalor.lunchmoney.model

import io.github.obvalor.lunchmoney.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * One crypto holding; unlike the asset models, currency stays a plain String that is not checked
 * against java.util.Currency, while balance keeps exact decimals.
 */
@Serializable
data class LunchmoneyCrypto(
  val id: Long,
  val name: String,
  val displayName: String?,
  val institutionName: String?,
  @Serializable(BigDecimalSerializer::class)
  val balance: BigDecimal,
  val currency: String,
)
