/*
 * Serializable response body that holds a list of LunchmoneyCrypto entries in its crypto property.
 */
package io.github.obvalor.lunchmoney.response

import io.github.obvalor.lunchmoney.model.LunchmoneyCrypto
import kotlinx.serialization.Serializable

@Serializable
data class GetAllCryptoResponse(
    val crypto: List<LunchmoneyCrypto>
)
