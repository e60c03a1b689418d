/*
 * Maps each API operation to an HTTP method and a path under the base URL, and hands both to one
 * shared RequestExecutor. Calls that carry data pass a lambda that encodes their parameters into
 * the JSON body. The answer type comes from each method's declared return type. No state is kept
 * between calls besides the token and base URL.
 */
package io.github.obvalor.lunchmoney.api

import io.github.obvalor.lunchmoney.model.*
import io.github.obvalor.lunchmoney.request.budget.params.*
import io.github.obvalor.lunchmoney.request.crypto.params.UpdateManualCryptoParams
import io.github.obvalor.lunchmoney.request.transaction.params.*
import io.github.obvalor.lunchmoney.response.*
import io.netty.handler.codec.http.HttpMethod.*
import reactor.core.publisher.Mono

/**
 * The Lunch Money API client: each call sends one request and emits the decoded answer.
 */
class LunchmoneyApi(token: String, baseUrl: String = "https://dev.lunchmoney.app/v1") {
  /**
   * Built once from the token and base URL and shared by every call below.
   */
  private val executor = RequestExecutor(token, baseUrl)

  fun getAllCategories(): Mono<GetAllCategoriesResponse> = executor.execute(GET, "/categories")
  fun getAllTransactions(): Mono<GetAllTransactionsResponse> = executor.execute(GET, "/transactions")
  /**
   * The list is wrapped under a transactions key, so the body is an object holding the array
   * rather than the bare array.
   */
  fun insertTransactions(transactions: List<LunchmoneyInsertTransaction>): Mono<InsertTransactionsResponse> =
    executor.execute(POST, "/transactions") { encodeToString(mapOf("transactions" to transactions)) }
  fun updateTransaction(id: Long, params: UpdateTransactionParams): Mono<LunchmoneyUpdateTransactionResponse> =
    executor.execute(PUT, "/transactions/$id") { encodeToString(params) }
  /**
   * The answer is a bare list of ids rather than an object.
   */
  fun unsplitTransactions(params: UnsplitTransactionsParams): Mono<List<Long>> =
    executor.execute(POST, "/transactions/unsplit") { encodeToString(params) }
  fun deleteTransactionGroup(id: Long): Mono<DeleteTransactionGroupResponse> =
    executor.execute(DELETE, "/transactions/group/$id")
  fun getRecurringExpenses(): Mono<GetRecurringExpensesResponse> = executor.execute(GET, "/recurring_expenses")
  fun upsertBudget(params: UpsertBudgetRequestParams): Mono<UpsertBudgetCategoryGroupResponse> =
    executor.execute(PUT, "/budgets") { encodeToString(params) }
  /**
   * This call sends no body; start date and category id go into the query string through their
   * toString.
   */
  fun removeBudget(params: RemoveBudgetParams): Mono<Boolean> =
    executor.execute(DELETE, "/budgets?start_date=${params.startDate}&category_id=${params.categoryId}")
  fun getAllAssets(): Mono<GetAllAssetsResponse> = executor.execute(GET, "/assets")
  fun getAllPlaidAccounts(): Mono<GetAllPlaidAccountsResponse> = executor.execute(GET, "/plaid_accounts")
  fun getAllCrypto(): Mono<GetAllCryptoResponse> = executor.execute(GET, "/crypto")
  fun updateManualCrypto(id: Long, params: UpdateManualCryptoParams): Mono<LunchmoneyCrypto> =
    executor.execute(PUT, "/crypto/manual/$id") { encodeToString(params) }
}
