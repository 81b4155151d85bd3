/*
 * Downloads a picture by URL and writes it as a PNG into the shared Pictures location.
 * saveImageToGallery runs the whole flow on the IO dispatcher. downloadFile fetches the file and
 * newFileName builds a timestamped name. createUri supplies the destination, and the decoded
 * bitmap is compressed into that URI's output stream before a media-scan broadcast. Any exception
 * is printed and swallowed, so callers get no failure signal.
 */
package com.bribeza.chat.utils

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import com.bribeza.base.app.BaseApplication
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PictureSaveUtil {

    /**
     * An empty extension returns null without querying MimeTypeMap; lookup is lower-case, so "PNG"
     * and "png" match.
     */
    private fun mimeTypeOf(extension: String): String? {
        return if (TextUtils.isEmpty(extension)) {
            null
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
        }
    }

    /**
     * The name is the current timestamp, the tag and the extension, with a fixed "_QR" suffix
     * before the dot.
     */
    private fun newFileName(tag: String, extension: String) = String.format(
        "%s_%s_QR.%s",
        DateFormat.format("yyyyMMdd_kkmmss", Date()),
        tag,
        extension
    )

    /**
     * A null fileName falls back to the epoch milliseconds. On Q and above the URI comes from a
     * MediaStore insert, so the row exists before anything is written. On older versions it is a
     * plain file URI under the external Pictures directory.
     */
    private fun createUri(extension: String, fileName: String?): Uri {
        val name = fileName ?: System.currentTimeMillis().toString()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val model = ContentValues()
            model.put(MediaStore.MediaColumns.DISPLAY_NAME, name) // 保存的文件名
            model.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES) // 保存的文件路径

            // 文件类型，如果为空，那么保存的路径就无法确定
            val mimeType = mimeTypeOf(extension)
            if (TextUtils.isEmpty(mimeType).not()) {
                model.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // A video MIME type moves the entry to the video collection and the Movies path,
                // replacing the Pictures path set above.
                if (mimeType!!.contains("video")) {
                    collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    model.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES
                    )
                }
            }

            // 插入一条数据
            BaseApplication.application.contentResolver?.insert(collection, model)!!
        } else {
            val picturesPath =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_PICTURES
            val picturesDir = File(picturesPath)
            if (!picturesDir.exists()) {
                picturesDir.mkdir()
            }

            val size = extension.length
            // The extension is appended only when it is missing. With "png", name "a" becomes
            // "a.png" and "a.png" stays as it is; an empty extension leaves the name unchanged.
            val displayName = if (size > 0 && !name.endsWith(".$extension")) name + "." + extension else name
            Uri.fromFile(File(picturesDir, displayName))
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun downloadFile(url: String): File = withContext(Dispatchers.IO) {
        Glide.with(BaseApplication.application)
            .downloadOnly()
            .load(url)
            .submit()
            .get()
    }

    suspend fun saveImageToGallery(url: String) = withContext(Dispatchers.IO) {
        // 拿到原始文件
        try {
            val file = downloadFile(url)
            // 保存到系统图库中
            val fileName = newFileName("IMAGE", "png")
            // The downloaded file is decoded and copied into a mutable ARGB_8888 bitmap, and that
            // copy is what gets compressed.
            val bitmap = BitmapFactory.decodeFile(file.path).copy(Bitmap.Config.ARGB_8888, true)

            val application = BaseApplication.application
            val uri: Uri = createUri("png", fileName)
            val outputStream = application.contentResolver.openOutputStream(uri)!!
            // The finally block closes the stream even when compress or flush throws; the outer
            // catch then handles the error.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            } finally {
                outputStream.close()
            }
            // 更新到图库
            application.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
