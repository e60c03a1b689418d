/*
 * Binds one answer's text and status code to the executor's error mapping, so a failing decode
 * Mono can be passed alone.
 */
package io.github.obvalor.lunchmoney.api

import org.reactivestreams.Publisher
import reactor.core.publisher.Mono
import reactor.netty.http.client.HttpClientResponse

internal class ProcessResponseErrorMapper(
  private val executor: RequestExecutor,
  private val body: String,
  private val resp: HttpClientResponse,
) :
  Function1<Mono<*>, Publisher<*>> {
  override fun invoke(err: Mono<*>): Publisher<*> =
    executor.mapUnknownError(err, body, resp.status().code())
}
