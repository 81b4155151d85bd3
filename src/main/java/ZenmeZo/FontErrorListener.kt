/*
 * Logs a failed Volley font download, then wakes the suspended coroutine waiting for the bytes.
 */
package ZenmeZo

import MatteHelperKeyboard.Logger
import com.android.volley.Response
import com.android.volley.VolleyError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FontErrorListener(val continuation: CancellableContinuation<ByteArray?>) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        Logger.log("cannot download font ${e.localizedMessage}")
        // Resuming with null instead of an exception lets the caller treat a failed download as
        // missing bytes.
        continuation.resume(null)
    }
}
