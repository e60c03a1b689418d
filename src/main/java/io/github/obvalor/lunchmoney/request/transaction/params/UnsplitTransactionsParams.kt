/*
 * Serializable request body listing parent transaction ids to unsplit, with an optional removal
 * flag.
 */
package io.github.obvalor.lunchmoney.request.transaction.params

import kotlinx.serialization.Serializable

@Serializable
data class UnsplitTransactionsParams(
    val parentIds: List<Long>,
    val removeParents: Boolean?
)
