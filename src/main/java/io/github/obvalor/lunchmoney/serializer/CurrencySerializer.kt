package io.github.obvalor.lunchmoney.serializer

import java.util.Currency

/**
 * Writes the ISO code in lower case, as the API does, and reads it in either case.
 */
object CurrencySerializer : StringValueSerializer<Currency>(
  { it.currencyCode.lowercase() },
  { Currency.getInstance(it.uppercase()) },
)
