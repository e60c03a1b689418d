/*
 * Wraps any error from building, sending or reading a request into a request exception.
 */
package io.github.obvalor.lunchmoney.api

import io.github.obvalor.lunchmoney.exception.LunchmoneyApiRequestException

internal object RequestBodyErrorMapper : Function1<Throwable, Throwable> {
  override fun invoke(cause: Throwable): Throwable = LunchmoneyApiRequestException(cause)
}
