/*
 * Writes debug messages to logcat under the tag "Logger".
 */
package MatteHelperKeyboard

import android.util.Log

object Logger {
    fun log(message: String) {
        Log.d("Logger", message)
    }
}
