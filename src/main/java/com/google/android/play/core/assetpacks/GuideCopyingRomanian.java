package com.google.android.play.core.assetpacks;

/**
 * Generic provider whose single method a() yields a T.
 */
interface GuideCopyingRomanian<T> {
  /** Returns the object this provider provides. */
  T a();
}
