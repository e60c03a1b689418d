package io.github.obvalor.lunchmoney.model.enumeration

/**
 * Three statuses; TransactionStatusSerializer maps them to and from lower-case words.
 */
enum class LunchmoneyTransactionStatus { CLEARED, UNCLEARED, PENDING }
