/*
 * Decodes a transaction update result, and split IDs default to null when absent.
 */
package io.github.obvalor.lunchmoney.response

import kotlinx.serialization.Serializable

@Serializable
data class LunchmoneyUpdateTransactionResponse(val updated: Boolean, val split: List<Long>? = null)
