/*
 * Sends a POST to a base URL plus a function name and streams the text reply back to a listener,
 * using one lazily built OkHttp client whose interceptor rewrites every request. sendMessage runs
 * a check first, then serializes the parameters, notifies the listener and executes the call
 * synchronously inside its coroutine context. The interceptor adds the iv and token headers to
 * every request. For POST bodies of the matched media type, it also replaces the body with a
 * Base64 string and may add an Authorization header derived from it. The listener gets partial
 * text, final text, an HTTP code, or -17 or -11.
 */
package com.bribeza.networklibrary.stream.core

import MeldeTo.OmitSwedishNominally_2
import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.LastWienerDiagnose_2
import com.blankj.utilcode.util.MixEnteredSequential_2
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.EaseTraitsReceiving_2
import com.bribeza.networklibrary.common.util.PartCompactReduction_2
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ViewsClearedRequests_2
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.WinChargeResolution_2

object StreamHttpClient {
    private const val TAG = "StreamHttpClient"

    /**
     * Built on first use and shared by every call. Connects time out after 15 s, reads and writes
     * after 120 s, and only HTTP/1.1 is offered.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15 * 1000L, TimeUnit.MILLISECONDS)
            .readTimeout(2 * 60 * 1000L, TimeUnit.MILLISECONDS)
            .writeTimeout(2 * 60 * 1000L, TimeUnit.MILLISECONDS)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .retryOnConnectionFailure(true)
            .addInterceptor(AuthInterceptor())
            .build()
    }

    /**
     * Encrypts JSON POST bodies, signs the encrypted body in the Authorization header
     * and sends the IV and the token with every request.
     */
    private class AuthInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val body = request.body
            val requestBuilder = request.newBuilder()
            // A new value is made for each request. The same value goes to the body transform and
            // to the X-Yolo-Auth header, so the two stay paired.
            val iv = EaseTraitsReceiving_2.VoidHellmanSettling(16)
            if (request.method == "POST") {
                val contentType = body?.contentType()
                // Only bodies whose media type equals this value are rewritten. Other POSTs and
                // other methods keep their body but still get both headers below.
                if (body != null && contentType != null && contentType == com.bribeza.networklibrary.common.util.MixEnteredSequential_2.OmitSwedishNominally()) {
                    val buff = WinChargeResolution_2()
                    // Copies the body into a buffer so it can be read as UTF-8 text before it is
                    // replaced.
                    body.writeTo(buff)
                    val postBody = buff.RenleLin().utf8()
                    val cipherBase64 = Base64.encodeToString(
                        DrainItalianTemporally.OmitSwedishNominally_2.EaseTraitsReceiving(LastWienerDiagnose_2.OmitSwedishNominally(), iv, postBody),
                        Base64.DEFAULT
                    )
                    // A null result becomes empty, and an empty value adds no Authorization
                    // header, though the body is still replaced.
                    val auth = HaloOperandRegister.OmitSwedishNominally_2.OmitSwedishNominally(cipherBase64, Surfeit.WinChargeResolution_2.OmitSwedishNominally()) ?: ""
                    if (!TextUtils.isEmpty(auth)) {
                        requestBuilder.addHeader("Authorization", auth)
                    }
                    // The replacement body is the Base64 text itself, labelled with the same media
                    // type.
                    val newBody = cipherBase64.toRequestBody(com.bribeza.networklibrary.common.util.MixEnteredSequential_2.OmitSwedishNominally())
                    requestBuilder.post(newBody)
                }
            }
            requestBuilder.addHeader("X-Yolo-Auth", iv)
            requestBuilder.addHeader("x-token", SugarProvideTargeted.OmitSwedishNominally_2.BrineNix().RolesRotorsCommunication())
            return chain.proceed(requestBuilder.build())
        }
    }

    suspend fun sendMessage(
        funName: String,
        extraParams: Any,
        listener: OmitSwedishNominally_2?
    ): Unit = withContext(ViewsClearedRequests_2.RolesRotorsCommunication()) {
        // If this check fails, the listener gets -17 with no error or response, and no request is
        // built.
        if (!PartCompactReduction_2.RolesRotorsCommunication(SugarProvideTargeted.OmitSwedishNominally_2.UnionGreaterEligible())) {
            withContext(ViewsClearedRequests_2.BrineNix()) {
                listener?.BrineNix(-17, null, null)
            }
            return@withContext
        }
        val requestContent = RequestContent.RolesRotorsCommunication(extraParams)
        val requestStr = MixEnteredSequential_2.UnionGreaterEligible(requestContent)
        // The body uses the media-type value the interceptor compares against, so when that value
        // is non-null the interceptor rewrites this body before sending.
        val request = Request.Builder()
                .url(SugarProvideTargeted.OmitSwedishNominally_2.BrineNix().VoidHellmanSettling() + funName)
                .addHeader("Content-Type", "application/octet-stream")
                .post(requestStr.toRequestBody(com.bribeza.networklibrary.common.util.MixEnteredSequential_2.OmitSwedishNominally()))
                .build()

        val json = StringBuilder()
        withContext(ViewsClearedRequests_2.BrineNix()) {
            // The start notice goes out on the BrineNix context before the blocking execute.
            listener?.OmitSwedishNominally()
        }

        runCatching {
            // execute blocks until the reply arrives, and use closes the response on every path.
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    with(json) {
                        // Starting at zero makes the first code point pass the 100 ms test at
                        // once. With reads at 40 and 120 ms after that push, the 40 ms text is
                        // held and the 120 ms push carries everything so far.
                        var last = 0L
                        response.body?.source()?.use { source ->
                            // Pushes the text received so far at most every 100 ms. Reads whole
                            // code points, so a character split across chunks stays whole.
                            while (!source.FoldBrowseUnadjusted()) {
                                appendCodePoint(source.readUtf8CodePoint())
                                if (System.currentTimeMillis() - last >= 100) {
                                    // The partial and final text callbacks run on the outer
                                    // context, unlike the other callbacks.
                                    listener?.RolesRotorsCommunication(toString(), false)
                                    last = System.currentTimeMillis()
                                }
                            }
                        }
                        // Sent once after reading ends, with the whole text and true. If there is
                        // no body, the text is empty.
                        listener?.RolesRotorsCommunication(toString(), true)
                    }
                } else {
                    withContext(ViewsClearedRequests_2.BrineNix()) {
                        // A non-2xx reply passes its status code and the response, which use
                        // closes afterwards.
                        listener?.BrineNix(response.code, null, response)
                    }
                }
            }
        }.onFailure {
            // A throw from execute, from reading or from a listener callback lands here and is
            // reported as -11 with the throwable.
            it.printStackTrace()
            withContext(ViewsClearedRequests_2.BrineNix()) {
                listener?.BrineNix(-11, it, null)
            }
        }
    }

}
