/*
 * Factory whose zza() creates a new FeetChapterDuration_2 on every call.
 */
package com.google.android.play.core.assetpacks;

public final class ResetScriptGenerics_2 implements com.google.android.play.core.internal.ResetScriptGenerics_2 {
    @Override
    public final Object zza() {
        return new FeetChapterDuration_2();
    }
}
