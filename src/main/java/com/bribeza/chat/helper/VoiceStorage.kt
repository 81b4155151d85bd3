/*
 * Chooses the voice-file directory: external app files when storage is mounted, otherwise internal
 * cache.
 */
package com.bribeza.chat.helper

import android.content.Context
import android.os.Environment
import java.io.File

object VoiceStorage {
    fun getVoiceDir(context: Context): File {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // getExternalFilesDir may return null, hence the external-cache fallback.
            context.getExternalFilesDir("voice") ?: File(context.externalCacheDir, "voice")
        } else {
            File(context.cacheDir, "voice")
        }
    }
}
