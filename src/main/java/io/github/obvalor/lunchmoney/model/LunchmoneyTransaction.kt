package io.github.obvalor.lunchmoney.model

import io.github.obvalor.lunchmoney.model.enumeration.LunchmoneyTransactionStatus
import io.github.obvalor.lunchmoney.serializer.*
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * A transaction as read back from the server. Date is ISO text, and status is a lower-case word
 * mapped to the enum. In the tests, parentId links a split to its parent and groupId links a
 * member to its group, and isGroup defaults to false when absent.
 */
@Serializable
data class LunchmoneyTransaction(
  val id: Long,
  @Serializable(LocalDateSerializer::class)
  val date: LocalDate,
  @Serializable(BigDecimalSerializer::class)
  val amount: BigDecimal,
  val payee: String?,
  val categoryId: Long?,
  val notes: String?,
  @Serializable(TransactionStatusSerializer::class)
  val status: LunchmoneyTransactionStatus?,
  val parentId: Long?,
  val groupId: Long?,
  val isGroup: Boolean = false,
)
