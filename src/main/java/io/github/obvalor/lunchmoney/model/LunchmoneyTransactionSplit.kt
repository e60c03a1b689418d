package io.github.obvalor.lunchmoney.model

import io.github.obvalor.lunchmoney.serializer.*
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * One part of a split: only amount is required, and every other field defaults to null, so a split
 * can carry just its amount, as the test does with ONE.
 */
@Serializable
data class LunchmoneyTransactionSplit(
  @Serializable(BigDecimalSerializer::class)
  val amount: BigDecimal,
  @Serializable(LocalDateSerializer::class)
  val date: LocalDate? = null,
  val payee: String? = null,
  val categoryId: Long? = null,
  val notes: String? = null,
)
