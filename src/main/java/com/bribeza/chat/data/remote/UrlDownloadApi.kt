/*
 * Holds one lazily created, process-wide UrlDownloadApi and turns a URL into a Retrofit call that
 * yields the raw response body.
 */
package com.bribeza.chat.data.remote

import PodFastestDispatch.VoidHellmanSettling
import okhttp3.ResponseBody
import retrofit2.Call

class UrlDownloadApi {
    companion object {
        @Volatile
        private var cached: UrlDownloadApi? = null
        val shared: UrlDownloadApi get() {
            // The unlocked read is the fast path; the second check inside the lock stops two
            // threads that both saw null from creating two instances.
            return cached ?: synchronized(this) {
                cached ?: UrlDownloadApi().also { cached = it }
            }
        }
    }

    /**
     * Only builds the Call; the caller must execute or enqueue it.
     */
    fun createDownloadCall(url: String): Call<ResponseBody> {
        val retrofit = CubePayloadExabytes.OmitSwedishNominally_2.OmitSwedishNominally(TelleZa.RolesRotorsCommunication::class.java)
        val service = retrofit.BrineNix(VoidHellmanSettling::class.java)
        return service.OmitSwedishNominally(url)
    }
}
