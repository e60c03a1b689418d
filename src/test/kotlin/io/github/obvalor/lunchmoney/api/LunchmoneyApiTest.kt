/*
 * Runs each LunchmoneyApi call against a LunchmoneyStubServer, blocking on the Mono and checking
 * the decoded result or the failure. Expected ids and values come from the stub's seed file. Tests
 * that change data check it through a fresh getAllTransactions. The server is stopped after each
 * test.
 */
package io.github.obvalor.lunchmoney.api

import io.github.obvalor.lunchmoney.exception.*
import io.github.obvalor.lunchmoney.model.*
import io.github.obvalor.lunchmoney.request.budget.params.*
import io.github.obvalor.lunchmoney.request.crypto.params.UpdateManualCryptoParams
import io.github.obvalor.lunchmoney.request.transaction.params.*
import io.github.obvalor.lunchmoney.stub.LunchmoneyStubServer
import java.math.BigDecimal.ONE
import java.net.ConnectException
import java.time.LocalDate
import kotlin.test.*
import kotlinx.serialization.SerializationException
import reactor.core.publisher.Mono

class LunchmoneyApiTest {
  /**
   * Port 0 lets the system choose a free port, which is then read back from server.port.
   */
  private val server = LunchmoneyStubServer(0)
  private val url = "http://127.0.0.1:${server.port}/v1"
  private val api = LunchmoneyApi("token", url)
  private val date = LocalDate.EPOCH

  @AfterTest
  fun stop() = server.stop()

  /**
   * Indexes the current transactions by id, so a test can see what the server holds after a
   * change.
   */
  private fun transactions() = api.getAllTransactions().block()!!.transactions.associateBy { it.id }

  /**
   * Expects the call to fail with a RuntimeException and returns its cause, where the client's own
   * exception is found.
   */
  private fun failure(call: Mono<*>) = assertFailsWith<RuntimeException> { call.block() }.cause

  /**
   * Reduces an API error to its message and status, for example Invalid token 401.
   */
  private fun responseError(call: Mono<*>) = assertIs<LunchmoneyApiResponseException>(failure(call)).run { "$message $statusCode" }

  @Test
  fun getAllCategories() = assertEquals(1L, api.getAllCategories().block()!!.categories[1].groupId)

  @Test
  fun getAllTransactions() = assertEquals("2026-12-01 1200.00 CLEARED", transactions()[10]!!.run { "$date $amount $status" })

  @Test
  fun insertTransactions() {
    // The stub hands out ids from 100 upward; the test reads the id back instead of assuming it.
    val ids = api.insertTransactions(listOf(LunchmoneyInsertTransaction(date, ONE, payee = "Cafe"))).block()!!.ids
    assertEquals("Cafe", transactions()[ids[0]]!!.payee)
  }

  @Test
  fun updateTransaction() {
    val params = UpdateTransactionParams(LunchmoneyUpdateTransaction(notes = "x"), LunchmoneyTransactionSplit(ONE), null, null)
    val split = api.updateTransaction(10, params).block()!!.split!![0]
    // The parent gets the new notes, and the stub copies the merged parent into the split and sets
    // its parent_id to 10.
    assertEquals("x 10", "${transactions()[10]!!.notes} ${transactions()[split]!!.parentId}")
  }

  @Test
  fun unsplitTransactions() {
    // With remove_parents true, the stub drops parent 10 and its children and echoes the parent
    // ids, leaving only 11, 12 and 13.
    assertEquals(listOf(10L), api.unsplitTransactions(UnsplitTransactionsParams(listOf(10), true)).block())
    assertEquals(setOf(11L, 12, 13), transactions().keys)
  }

  @Test
  fun deleteTransactionGroup() {
    // Deleting group 11 removes that row and detaches members 12 and 13, which lose their
    // group_id.
    assertEquals(listOf(12L, 13), api.deleteTransactionGroup(11).block()!!.transactions)
    assertNull(transactions()[12]!!.groupId)
  }

  @Test
  fun getRecurringExpenses() = assertEquals("15.49 USD", api.getRecurringExpenses().block()!!.recurringExpenses[0].run { "$amount $currency" })

  @Test
  fun upsertAndRemoveBudget() {
    // The stub adds currency usd to the stored budget, and it decodes as USD.
    assertEquals("USD", "${api.upsertBudget(UpsertBudgetRequestParams(date, 3, 9.0, null)).block()!!.currency}")
    val remove = api.removeBudget(RemoveBudgetParams(date, 3))
    // Blocking the same Mono twice sends two requests: the first removes the budget, and the
    // second finds none.
    assertEquals("true false", "${remove.block()} ${remove.block()}")
  }

  @Test
  fun getAllAssetsAndPlaidAccounts() {
    val account = api.getAllPlaidAccounts().block()!!.plaidAccounts[0]
    assertEquals("5000.00 EUR Checking", api.getAllAssets().block()!!.assets[0].run { "$balance $currency ${account.name}" })
  }

  @Test
  fun updateManualCryptoAndGetAllCrypto() {
    assertEquals("Bitcoin", api.updateManualCrypto(40, UpdateManualCryptoParams(null, "Cold", null, ONE, null)).block()!!.name)
    assertEquals("Cold 1", api.getAllCrypto().block()!!.crypto[0].run { "$displayName $balance" })
  }

  @Test
  fun errors() {
    assertEquals("Invalid token 401", responseError(LunchmoneyApi(" ", url).getAllAssets()))
    assertEquals("Transaction group 9 not found 404", responseError(api.deleteTransactionGroup(9)))
    // Under /v1/v2 no route matches, so the stub answers 404 with an empty body.
    assertEquals("Response body is empty but status is 404 Not Found 404", responseError(LunchmoneyApi("t", "$url/v2").getAllAssets()))
    // With crypto? in the base URL, the rest of the URL becomes a query, so the crypto list
    // arrives where assets are expected and decoding fails.
    assertIs<SerializationException>(failure(LunchmoneyApi("t", "$url/crypto?").getAllAssets())!!.cause)
    server.stop()
    // With the server stopped, the connection is refused, which surfaces as a request exception
    // rather than a response exception.
    assertIs<ConnectException>(assertIs<LunchmoneyApiRequestException>(failure(api.getAllAssets())).cause)
  }
}
