/*
 * Carries the result of a budget category upsert, and the currency and start date go through
 * custom serializers.
 */
package io.github.obvalor.lunchmoney.response

import io.github.obvalor.lunchmoney.serializer.CurrencySerializer
import io.github.obvalor.lunchmoney.serializer.LocalDateSerializer
import java.time.LocalDate
import java.util.Currency
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four of them.
 */
@Serializable
data class UpsertBudgetCategoryGroupResponse(
    val categoryId: Long,
    val amount: Double,
    @Serializable(CurrencySerializer::class) val currency: Currency,
    @Serializable(LocalDateSerializer::class) val startDate: LocalDate,
)
