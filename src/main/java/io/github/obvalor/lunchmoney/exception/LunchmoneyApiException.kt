/*
 * IOException base for the client's errors, from a message or cause.
 */
package io.github.obvalor.lunchmoney.exception

import java.io.IOException

open class LunchmoneyApiException : IOException {
  constructor(message: String) : super(message)
  constructor(cause: Throwable) : super(cause)
}
