/*
 * Hands a successful Volley response to a suspended coroutine as its font bytes.
 */
package ZenmeZo

import com.android.volley.Response
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FontListener<T>(val continuation: CancellableContinuation<ByteArray?>) :
    Response.Listener<T> {
    override fun onResponse(response: T) {
        // T must be ByteArray? at runtime, as FontRequest delivers, or this cast fails.
        continuation.resume(response as ByteArray?)
    }
}
