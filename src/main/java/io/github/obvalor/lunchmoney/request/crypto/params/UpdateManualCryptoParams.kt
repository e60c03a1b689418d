package io.github.obvalor.lunchmoney.request.crypto.params

import io.github.obvalor.lunchmoney.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Optional parameters to update an existing manually-managed
 * crypto object.
 *
 * @property name: Name of the associated cryptocurrency
 * @property displayName: Name to display for the account
 * @property institutionName: Name of the institution holding the assets
 * @property balance: Account balance
 * @property currency: Currency code
 */
@Serializable
data class UpdateManualCryptoParams(
  val name: String?,
  val displayName: String?,
  val institutionName: String?,
  @Serializable(with = BigDecimalSerializer::class)
  val balance: BigDecimal?,
  val currency: String?,
)
