/*
 * Runs PictureSaveUtil.saveImageToGallery inside runBlocking on a small PNG written to the cache
 * dir, then checks the MediaStore insert, the bytes written and the scan broadcast. The shadow
 * content resolver records inserts and hands the save the output stream registered for the stored
 * uri, so the written bytes can be decoded back. This test does not start the backend.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bribeza.chat.utils.PictureSaveUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A picture (by its url) saved to the gallery is written as a PNG to a new MediaStore image and scanned. */
@RunWith(RobolectricTestRunner.class)
public class PictureSaveTest {

    @Test
    public void pictureLandsInMediaStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "art.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 ARGB bitmap; PNG is lossless, so the quality of 100 has no effect, and the
            // width of 8 is checked again after decoding.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the stored picture of the first insert without a provider (Robolectric numbers them from 1)
        Uri stored = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The stream must be registered before the save, since the save writes to this uri; its
        // bytes land in png.
        shadowOf(app.getContentResolver()).registerOutputStream(stored, png);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> PictureSaveUtil.INSTANCE.saveImageToGallery(picture.getPath(), next));

        List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts =
                shadowOf(app.getContentResolver()).getInsertStatements();
        // Exactly one insert, made into the external images collection.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        // Only the suffix of the display name is fixed; the picture goes under the Pictures
        // relative path as image/png.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("_IMAGE_QR.png"));
        assertEquals(Environment.DIRECTORY_PICTURES, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertEquals(8, saved.getWidth());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The last broadcast must be the media scan for the stored uri, so the scan comes after
        // the write.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(stored, scan.getData());
    }
}
