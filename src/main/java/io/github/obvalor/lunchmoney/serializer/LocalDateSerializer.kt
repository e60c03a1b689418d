package io.github.obvalor.lunchmoney.serializer

import java.time.LocalDate

/**
 * Dates travel as ISO text such as 2026-12-01 and are parsed by LocalDate.parse.
 */
object LocalDateSerializer : StringValueSerializer<LocalDate>(LocalDate::toString, LocalDate::parse)
