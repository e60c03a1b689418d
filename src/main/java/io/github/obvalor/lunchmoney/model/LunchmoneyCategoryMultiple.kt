package io.github.obvalor.lunchmoney.model

import kotlinx.serialization.Serializable

/**
 * One category; isGroup falls back to false when the JSON omits it.
 */
@Serializable
data class LunchmoneyCategoryMultiple(
  val id: Long,
  val name: String,
  val isGroup: Boolean = false,
  val groupId: Long?,
)
