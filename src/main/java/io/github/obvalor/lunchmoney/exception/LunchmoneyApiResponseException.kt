/*
 * Carries the status code, the raw body and, when one was parsed, the API error of a failed
 * answer. Each constructor fills all three fields for one case: a parsed error, a decode cause or
 * an empty body.
 */
package io.github.obvalor.lunchmoney.exception

import io.github.obvalor.lunchmoney.response.ApiErrorResponse
import io.netty.handler.codec.http.HttpResponseStatus

class LunchmoneyApiResponseException : LunchmoneyApiException {
  val apiErrorResponse: ApiErrorResponse?
  val statusCode: Int
  val body: String

  constructor(body: String, cause: ApiErrorResponse, statusCode: Int) : super(
    errorMessage(
      cause
    )
  ) {
    this.body = body
    apiErrorResponse = cause
    this.statusCode = statusCode
  }

  constructor(body: String, cause: Throwable, statusCode: Int) : super(cause) {
    this.body = body
    apiErrorResponse = null
    this.statusCode = statusCode
  }

  /**
   * With status 404 the message ends with the status and its reason phrase, Not Found.
   */
  constructor(statusCode: Int) : super(
    "Response body is empty but status is $statusCode " +
      HttpResponseStatus.valueOf(statusCode).reasonPhrase()
  ) {
    body = ""
    apiErrorResponse = null
    this.statusCode = statusCode
  }

  companion object {
    /**
     * Prefers message, then the error entries joined by a comma and a space, then a fixed text.
     */
    private fun errorMessage(apiErrorResponse: ApiErrorResponse): String =
      apiErrorResponse.message
        ?: apiErrorResponse.error?.joinToString(", ")
        ?: "Received erroneous response from Lunchmoney API"
  }
}
