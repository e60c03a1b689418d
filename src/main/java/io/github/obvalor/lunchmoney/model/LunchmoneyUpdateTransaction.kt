package io.github.obvalor.lunchmoney.model

import io.github.obvalor.lunchmoney.model.enumeration.LunchmoneyTransactionStatus
import io.github.obvalor.lunchmoney.serializer.*
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * The fields to change on a transaction. Each one defaults to null, so a caller sets only what
 * should change, as the test does with notes alone. The stub server merges the sent fields over
 * the stored transaction.
 */
@Serializable
data class LunchmoneyUpdateTransaction(
  @Serializable(LocalDateSerializer::class)
  val date: LocalDate? = null,
  @Serializable(BigDecimalSerializer::class)
  val amount: BigDecimal? = null,
  val payee: String? = null,
  val categoryId: Long? = null,
  val notes: String? = null,
  @Serializable(TransactionStatusSerializer::class)
  val status: LunchmoneyTransactionStatus? = null,
)
