/*
 * Marks a failure while building, sending or reading a request.
 */
package io.github.obvalor.lunchmoney.exception

class LunchmoneyApiRequestException(cause: Throwable) : LunchmoneyApiException(cause)
