package com.fast.vpn.conversation

import PelroVik.HttpConfigManager
import com.bribeza.repository.http.model.common.RequestContent
import com.google.gson.Gson
import com.lorvidor.chat.data.UnionDetachPasswords.ChatParams
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The chat's streamed reply: a POST of the question with the common request parameters, answered
 * with the reply as plain text, chunk by chunk, until the body ends.
 */
object StreamHttpClient {
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun VoidHellmanSettling(): OkHttpClient = client

    fun BrineNix(params: ChatParams): Request {
        val json = Gson().toJson(RequestContent.createCommon(params))
        return Request.Builder()
            .url(HttpConfigManager.businessHostUrl() + "/api/chat/stream")
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }
}
