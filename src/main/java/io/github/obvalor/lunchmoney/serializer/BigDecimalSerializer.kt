package io.github.obvalor.lunchmoney.serializer

import java.math.BigDecimal

/**
 * toPlainString avoids exponent notation, so 1E+3 is written as 1000.
 */
object BigDecimalSerializer : StringValueSerializer<BigDecimal>(BigDecimal::toPlainString, ::BigDecimal)
