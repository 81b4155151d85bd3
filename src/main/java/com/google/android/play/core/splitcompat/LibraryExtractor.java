/*
 * Handles one native library entry, its target file, and whether that file already exists.
 */
package com.google.android.play.core.splitcompat;

import java.io.File;
import java.io.IOException;

interface LibraryExtractor {
    void extract(NativeLibraryEntry nativeLibraryEntry, File file, boolean exists) throws IOException;
}
