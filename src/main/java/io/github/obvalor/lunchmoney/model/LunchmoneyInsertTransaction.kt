/*
 * Holds a transaction to be inserted and serialized with kotlinx.serialization. Only date and
 * amount are required, and every other field defaults to null; date, amount, currency and status
 * are encoded through dedicated serializers.
 */
package io.github.obvalor.lunchmoney.model

import io.github.obvalor.lunchmoney.model.enumeration.LunchmoneyTransactionStatus
import io.github.obvalor.lunchmoney.serializer.BigDecimalSerializer
import io.github.obvalor.lunchmoney.serializer.CurrencySerializer
import io.github.obvalor.lunchmoney.serializer.LocalDateSerializer
import io.github.obvalor.lunchmoney.serializer.TransactionStatusSerializer
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Currency
import kotlinx.serialization.Serializable

/**
 * Optional fields left at their null defaults are written or left out according to the Json
 * instance's encodeDefaults setting.
 */
@Serializable
data class LunchmoneyInsertTransaction(
  @Serializable(LocalDateSerializer::class)
  val date: LocalDate,
  @Serializable(BigDecimalSerializer::class)
  val amount: BigDecimal,
  val categoryId: Long? = null,
  val payee: String? = null,
  @Serializable(CurrencySerializer::class)
  val currency: Currency? = null,
  val assetId: Long? = null,
  val recurringId: Long? = null,
  val notes: String? = null,
  @Serializable(TransactionStatusSerializer::class)
  val status: LunchmoneyTransactionStatus? = null,
  val externalId: String? = null,
  val tags: List<LunchmoneyTransactionTag>? = null,
)
