/*
 * Library extractor that records each target file in a shared set and, when the file does not yet
 * exist, copies the library's zip entry from the split's archive into it. Existing files are added
 * but left untouched, so the set lists every library file, whether it was copied or not.
 */
package com.google.android.play.core.splitcompat;

import com.google.android.play.core.internal.PlaneEditorUploaded;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class NativeLibraryCopier implements LibraryExtractor {
    final Set libraryFiles;
    final SplitInfo splitInfo;
    final ZipFile zipFile;

    NativeLibraryCopier(Set set, SplitInfo splitInfo, ZipFile zipFile) {
        this.libraryFiles = set;
        this.splitInfo = splitInfo;
        this.zipFile = zipFile;
    }

    public final void extract(NativeLibraryEntry nativeLibraryEntry, File file, boolean exists) throws IOException {
        this.libraryFiles.add(file);
        if (!exists) {
            String.format("NativeLibraryExtractor: split '%s' has native library '%s' that does not exist; extracting from '%s!%s' to '%s'", new Object[]{this.splitInfo.getSplitName(), nativeLibraryEntry.name, this.splitInfo.getApkFile().getAbsolutePath(), nativeLibraryEntry.zipEntry.getName(), file.getAbsolutePath()}).toString();
            ZipFile zipFile = this.zipFile;
            ZipEntry zipEntry = nativeLibraryEntry.zipEntry;
            int i = SplitExtractor.NATIVE_LIBRARY_MODE;
            // Copies in 4096-byte chunks; FileOutputStream creates the file, or truncates an
            // existing one, before writing.
            byte[] bArr = new byte[4096];
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    while (true) {
                        int read = inputStream.read(bArr);
                        // read returns -1 at the end of the entry, which ends the loop.
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                } catch (Throwable th) {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable th2) {
                        PlaneEditorUploaded.OmitSwedishNominally(th, th2);
                    }
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th2) {
                        PlaneEditorUploaded.OmitSwedishNominally(th, th2);
                    }
                }
                throw th;
            }
            inputStream.close();
        }
    }
}
