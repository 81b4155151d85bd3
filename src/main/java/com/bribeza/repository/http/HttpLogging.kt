package com.bribeza.repository.http

import android.util.Log
import okhttp3.Request

object HttpLogging {
    /**
     * Logs a Retrofit call adapted to a Flow: its request and what it ended with.
     */
    object ResponseLogger {
        fun log(request: Request, result: Result<*>) {
            Log.d("HttpLogging", "${request.method} ${request.url} -> $result")
        }
    }
}
