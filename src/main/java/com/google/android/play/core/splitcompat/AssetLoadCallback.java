package com.google.android.play.core.splitcompat;

/**
 * Callback an AssetPathLoader is built with.
 */
public interface AssetLoadCallback {
}
