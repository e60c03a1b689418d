/*
 * Serializable wrapper whose assets field carries a list of LunchmoneyAsset values through
 * kotlinx.serialization.
 */
package io.github.obvalor.lunchmoney.response

import io.github.obvalor.lunchmoney.model.LunchmoneyAsset
import kotlinx.serialization.Serializable

@Serializable
public data class GetAllAssetsResponse(
    val assets: List<LunchmoneyAsset>
)
