// Inserts two transactions, then prints the transactions and the categories.
package io.github.obvalor.lunchmoney.example

import io.github.obvalor.lunchmoney.api.LunchmoneyApi
import io.github.obvalor.lunchmoney.model.LunchmoneyInsertTransaction
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The first argument is the base URL and the second the token; the defaults reach a local stub
 * server on port 8080. block() waits for each answer, so the reads see the inserted rows.
 */
fun main(args: Array<String>) {
  val api = LunchmoneyApi(args.getOrElse(1) { "token" }, args.getOrElse(0) { "http://127.0.0.1:8080/v1" })
  val cafe = LunchmoneyInsertTransaction(LocalDate.now(), BigDecimal("4.20"), payee = "Cafe")
  println(api.insertTransactions(listOf(cafe, cafe.copy(payee = "Bakery"))).block())
  println(api.getAllTransactions().block())
  println(api.getAllCategories().block())
}
