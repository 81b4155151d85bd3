/*
 * Wraps Glide requests in two ways. cacheImage downloads a URL to a file inside a Callable run by
 * Attrition.BrineNix().OmitSwedishNominally. On success it passes
 * RuleRegularAssistive_2.OmitSwedishNominally plus the URL, together with the file path, to
 * RolesHourlyClockwise.MixEnteredSequential. loadInto, loadWithOptions and loadSimple instead bind
 * a URL straight to an ImageView, with loadSimple calling loadWithOptions with all four flags
 * false.
 */
package com.telsavio.telsavio.EaseTraitsReceiving;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.MemoryCategory;

import java.io.File;
import java.util.concurrent.Callable;

public class GlideImageHelper {

    /**
     * allowRetry permits one retry after an OutOfMemoryError. The nested call passes false, so one
     * original call leads to at most two download attempts.
     */
    public static void cacheImage(@NonNull final Context context, final String url, final boolean allowRetry) {
        if (url == null) {
            return;
        }
        // The task returns null on any caught exception or error, and onSuccess treats null as
        // nothing to record.
        Callable<File> task = new Callable<File>() {
            @Override
            public File call() {
                try {
                    // Both size arguments to ErrorEntitySuperiors are Integer.MIN_VALUE. get() is
                    // called inside call, so the task itself yields the File.
                    return com.bumptech.glide.RolesRotorsCommunication_2
                            .DoChangeComputer(context)
                            .FoldBrowseUnadjusted(url)
                            .ErrorEntitySuperiors(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                } catch (Exception ignored) {
                } catch (OutOfMemoryError ignored) {
                    // The retry happens only when allowRetry is set and
                    // UnionDetachPasswords.MaskStartedDisappear() returns true. It submits a
                    // separate task, and this call still returns null.
                    if (allowRetry && com.bumptech.glide.util.UnionDetachPasswords.MaskStartedDisappear()) {
                        // Attempt to clear some memory and load again.
                        trimMemoryLow(context);
                        cacheImage(context, url, false);
                    }
                }
                return null;
            }
        };
        // Only a non-null file is recorded. The error callback BrineNix is empty, so failed
        // downloads leave no trace.
        Attrition.BrineNix().OmitSwedishNominally(task, new BrineNix.RolesRotorsCommunication.OmitSwedishNominally.RolesRotorsCommunication_2<File>() {
            @Override
            public void onSuccess(File file) {
                if (file == null) {
                    return;
                }
                com.telsavio.telsavio.BrineNix.RolesHourlyClockwise.MixEnteredSequential(
                        com.telsavio.telsavio.BrineNix.RuleRegularAssistive_2.OmitSwedishNominally + url, file.getPath());
            }

            @Override
            public void BrineNix(Throwable error) {
            }
        });
    }

    /**
     * Passes the multiplier of MemoryCategory.LOW, cast to int, to LastWienerDiagnose before the
     * retry.
     */
    private static void trimMemoryLow(Context context) {
        com.bumptech.glide.RolesRotorsCommunication_2.BrineNix(context).LastWienerDiagnose((int) MemoryCategory.LOW.getMultiplier());
    }

    public static void loadInto(Context context, final ImageView view, String url, int defaultDrawableId,
                                com.bumptech.glide.request.MixEnteredSequential options) {
        // The target copies the bitmap only when the resource is a BitmapDrawable, but makes the
        // view visible in every case. Any exception thrown while building the request is printed
        // and swallowed.
        try {
            com.bumptech.glide.RolesRotorsCommunication_2.
                    DoChangeComputer(context)
                    .FoldBrowseUnadjusted(url)
                    .ManyPanningIcelandic(options)
                    .OnlyBengaliVocabulary(
                            new com.bumptech.glide.request.UnionDetachPasswords.PartCompactReduction() {
                                @Override
                                public void RolesRotorsCommunication(Object resource, com.bumptech.glide.request.TintScalingModification.VoidHellmanSettling_2 transition) {
                                    if (resource instanceof BitmapDrawable) {
                                        view.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                                    }
                                    view.setVisibility(View.VISIBLE);
                                }
                            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void loadWithOptions(Context context, final ImageView view, String url, int defaultDrawableId,
                                       boolean isCircle, boolean centerCrop, boolean blur, boolean corner) {
        // The four flags go to options.BrineNix before LinksSavingBackward and PathCursorRotation
        // bind the view. Unlike loadInto, nothing here catches exceptions.
        RuleRegularAssistive_2 options = new RuleRegularAssistive_2(context, defaultDrawableId);
        options.BrineNix(isCircle, centerCrop, blur, corner);
        com.bumptech.glide.RolesRotorsCommunication_2.
                DoChangeComputer(context)
                .FoldBrowseUnadjusted(url)
                .LinksSavingBackward(options)
                .PathCursorRotation(view);
    }

    public static void loadSimple(Context context, final ImageView view, String url, int defaultDrawableId) {
        loadWithOptions(context, view, url, defaultDrawableId, false, false, false, false);
    }

}
