/*
 * Sends authenticated JSON requests with Reactor Netty and decodes answers through one snake_case
 * codec. A send or read failure becomes a request exception. A failure to decode the collected
 * text goes through ProcessResponseErrorMapper back to mapUnknownError, which builds a response
 * exception from that text and the status.
 */
package io.github.obvalor.lunchmoney.api

import io.github.obvalor.lunchmoney.exception.LunchmoneyApiResponseException
import io.github.obvalor.lunchmoney.response.ApiErrorResponse
import io.netty.handler.codec.http.HttpMethod
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import mu.KotlinLogging
import org.reactivestreams.Publisher
import reactor.core.publisher.Mono
import reactor.netty.ByteBufFlux
import reactor.netty.http.client.HttpClient

val log = KotlinLogging.logger {}

/**
 * Sends one request and decodes its answer, with the API's snake_case JSON.
 */
@OptIn(ExperimentalSerializationApi::class)
internal class RequestExecutor(token: String, baseUrl: String) {
  /**
   * Every request carries the bearer token and a JSON content type.
   */
  val client = HttpClient.create().baseUrl(baseUrl)
    .headers { it.add("Authorization", "Bearer $token").add("Content-Type", "application/json") }
  /**
   * Unknown answer keys are skipped, and with explicitNulls off, absent nullable fields read as
   * null.
   */
  val json = Json {
    namingStrategy = JsonNamingStrategy.SnakeCase
    ignoreUnknownKeys = true
    explicitNulls = false
  }

  inline fun <reified T> execute(method: HttpMethod, path: String, noinline body: (Json.() -> String)? = null): Mono<T> {
    log.debug { "$method $path" }
    // A null body lambda makes the callable yield null, so an empty body is sent.
    return client.request(method).uri(path)
      .send(ByteBufFlux.fromString(Mono.fromCallable { body?.invoke(json) }))
      .responseSingle { resp, bytes -> bytes.asString().defaultIfEmpty("").map { resp to it } }
      .onErrorMap(RequestBodyErrorMapper)
      .flatMap { (resp, text) ->
        Mono.from(ProcessResponseErrorMapper(this, text, resp)(Mono.fromCallable { json.decodeFromString<T>(text) })).cast(T::class.java)
      }
  }

  fun mapUnknownError(err: Mono<*>, body: String, statusCode: Int): Publisher<*> = err.onErrorMap { cause ->
    val apiError = runCatching { json.decodeFromString<ApiErrorResponse>(body) }.getOrNull()?.takeIf { (it.message ?: it.error) != null }
    when {
      body.isEmpty() -> LunchmoneyApiResponseException(statusCode)
      apiError != null -> LunchmoneyApiResponseException(body, apiError, statusCode)
      else -> LunchmoneyApiResponseException(body, cause, statusCode)
    }
  }
}
