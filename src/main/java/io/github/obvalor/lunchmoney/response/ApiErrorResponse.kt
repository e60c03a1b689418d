package io.github.obvalor.lunchmoney.response

import kotlinx.serialization.Serializable

/**
 * Error body: either field may be absent and then reads as null.
 */
@Serializable
data class ApiErrorResponse(val message: String? = null, val error: List<String>? = null)
