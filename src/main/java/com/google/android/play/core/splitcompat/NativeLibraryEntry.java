package com.google.android.play.core.splitcompat;

/**
 * A native library inside a split APK.
 */
final class NativeLibraryEntry {
}
