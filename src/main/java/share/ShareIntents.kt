/*
 * Builds an ACTION_SEND intent limited to one package, with MIME type defaulting to plain text.
 */
@file:JvmName("ShareIntents")

package share

import android.content.Intent

fun createShareIntent(applicationPackage: String, mimeType: String = "text/plain") =
    Intent().apply {
        action = Intent.ACTION_SEND
        type = mimeType
        `package` = applicationPackage
    }
