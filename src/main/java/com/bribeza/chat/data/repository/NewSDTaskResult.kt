/*
 * Gson-mapped, serializable response holding a submitted SD task and an optional is_vip value.
 */
package com.bribeza.chat.data.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewSDTaskResult(
    @SerializedName("task") var task: SDTask?,
    @SerializedName("is_vip") var isVip: Int? = null
) : Serializable
