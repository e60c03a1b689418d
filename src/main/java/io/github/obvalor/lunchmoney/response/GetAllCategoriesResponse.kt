/*
 * Serializable wrapper whose categories field carries a list of LunchmoneyCategoryMultiple values
 * through kotlinx.serialization.
 */
package io.github.obvalor.lunchmoney.response

import io.github.obvalor.lunchmoney.model.LunchmoneyCategoryMultiple
import kotlinx.serialization.Serializable

@Serializable
public data class GetAllCategoriesResponse(
    val categories: List<LunchmoneyCategoryMultiple>
)
