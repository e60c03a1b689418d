package io.github.obvalor.lunchmoney.model

/**
 * Plaid accounts reuse the asset shape: id, name, balance and currency.
 */
typealias LunchmoneyPlaidAccount = LunchmoneyAsset
