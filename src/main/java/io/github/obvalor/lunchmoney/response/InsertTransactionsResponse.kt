/*
 * Wraps the list of Long ids decoded from the response body.
 */
package io.github.obvalor.lunchmoney.response

import kotlinx.serialization.Serializable

@Serializable
data class InsertTransactionsResponse(
  val ids: List<Long>
)
