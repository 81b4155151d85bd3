/*
 * Fetches a URL as raw bytes through Volley and passes them to an optional success listener.
 * Failures go to the error listener given to the base Request.
 */
package ZenmeZo

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

class FontRequest(
    method: Int,
    url: String?,
    val listener: Response.Listener<ByteArray?>?,
    errorListener: Response.ErrorListener?,
) : Request<ByteArray?>(method, url, errorListener) {

    override fun deliverResponse(response: ByteArray?) {
        // The safe call means a request built without a listener still completes, but nothing
        // receives the bytes.
        listener?.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray?>? {
        // Returns the body unchanged, with cache entries built from the response's HTTP headers.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))
    }

    override fun getBodyContentType(): String {
        return "application/octet-stream"
    }

}
