// Stands in for the Lunch Money API server: answers the client's calls under /v1 from data held
// in memory, seeded from stubs/data.json.
package io.github.obvalor.lunchmoney.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.serialization.json.*

class LunchmoneyStubServer(port: Int) {
  private val data = Json.parseToJsonElement(File("stubs/data.json").readText()).jsonObject
    .mapValues { (_, list) -> list.jsonArray.map { it.jsonObject }.toMutableList() }
  private val transactions = data.getValue("transactions")
  private val budgets = mutableMapOf<String, JsonObject>()
  private var nextId = 100
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
  val port: Int = server.run { createContext("/v1", ::reply); start(); address.port }

  fun stop() = server.stop(0)

  private fun reply(exchange: HttpExchange) {
    val (status, body) = try {
      // Any non-blank bearer token is accepted here, while the real API checks the token.
      if (exchange.requestHeaders.getFirst("Authorization")?.substringAfter("Bearer", "").isNullOrBlank()) {
        401 to """{"message":"Invalid token"}"""
      } else answer(exchange)?.let { 200 to "$it" } ?: (404 to "")
    } catch (e: NoSuchElementException) {
      404 to """{"error":["${e.message}"]}"""
    }
    val bytes = body.toByteArray()
    exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
  }

  private fun answer(exchange: HttpExchange): JsonElement? {
    val path = exchange.requestURI.path.removePrefix("/v1")
    val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
    val id = path.substringAfterLast('/')
    val body = Json.parseToJsonElement(exchange.requestBody.reader().readText().ifEmpty { "{}" }).jsonObject
    return when (exchange.requestMethod + " " + path.replace(Regex("/\\d+$"), "/{id}")) {
      "GET $path" -> data[path.drop(1)]?.let { obj(id, JsonArray(it)) }
      "POST /transactions" -> obj("ids", JsonArray(body.getValue("transactions").jsonArray.map { add(it.jsonObject) }))
      "PUT /transactions/{id}" -> {
        val merged = merge(transactions, "Transaction", id, body.getValue("transaction").jsonObject)
        val split = (body["split"] as? JsonObject)?.let { add(JsonObject(merged + it + obj("parent_id", JsonPrimitive(id.toInt())))) }
        buildJsonObject { put("updated", true); split?.let { put("split", JsonArray(listOf(it))) } }
      }
      "POST /transactions/unsplit" -> body.getValue("parent_ids").also { ids ->
        val parents = ids.jsonArray.map { "$it" }
        transactions.removeAll { it.text("parent_id") in parents || "${body["remove_parents"]}" == "true" && it.text("id") in parents }
      }
      "DELETE /transactions/group/{id}" -> {
        transactions.remove(find(transactions, "Transaction group", id))
        val members = transactions.filter { it.text("group_id") == id }
        transactions.replaceAll { if (it in members) JsonObject(it - "group_id") else it }
        obj("transactions", JsonArray(members.map { it.getValue("id") }))
      }
      "PUT /budgets" -> JsonObject(obj("currency", JsonPrimitive("usd")) + body).also { budgets[it.text("category_id") + it.text("start_date")] = it }
      "DELETE /budgets" -> JsonPrimitive(budgets.remove(query["category_id"] + query["start_date"]) != null)
      "PUT /crypto/manual/{id}" -> merge(data.getValue("crypto"), "Crypto", id, body)
      else -> null
    }
  }

  private fun obj(key: String, value: JsonElement) = JsonObject(mapOf(key to value))

  private fun JsonObject.text(key: String) = (get(key) as? JsonPrimitive)?.content

  private fun add(transaction: JsonObject) = JsonPrimitive(nextId++).also { transactions += JsonObject(transaction + obj("id", it)) }

  private fun find(list: List<JsonObject>, what: String, id: String) = list.find { it.text("id") == id } ?: throw NoSuchElementException("$what $id not found")

  private fun merge(list: MutableList<JsonObject>, what: String, id: String, fields: JsonObject): JsonObject {
    val old = find(list, what, id)
    return JsonObject(old + fields).also { list[list.indexOf(old)] = it }
  }
}

fun main(args: Array<String>) {
  println("Listening on port " + LunchmoneyStubServer(args.firstOrNull()?.toInt() ?: 8080).port)
}
