/*
 * Serializable wrapper holding one transactions field, a list of Long values, read and written
 * through kotlinx.serialization.
 */
package io.github.obvalor.lunchmoney.response

import kotlinx.serialization.Serializable

@Serializable
public data class DeleteTransactionGroupResponse(
    val transactions: List<Long>,
)
