package io.github.obvalor.lunchmoney.serializer

import io.github.obvalor.lunchmoney.model.enumeration.LunchmoneyTransactionStatus

/**
 * Writes CLEARED as cleared. Reading upper-cases first, so Pending also works, while an unknown
 * word makes valueOf throw.
 */
object TransactionStatusSerializer : StringValueSerializer<LunchmoneyTransactionStatus>(
  { it.name.lowercase() },
  { LunchmoneyTransactionStatus.valueOf(it.uppercase()) },
)
