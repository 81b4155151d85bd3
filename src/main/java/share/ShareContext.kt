/*
 * Wraps an Android Context for the share code.
 */
package share

import android.content.Context

class ShareContext(val context: Context) {
}
