package io.github.obvalor.lunchmoney.model

import kotlinx.serialization.Serializable

/**
 * A tag pairs a numeric id with its display name.
 */
@Serializable
data class LunchmoneyTransactionTag(val id: Long, val name: String)
