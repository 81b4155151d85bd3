/*
 * Precondition helpers: a false condition throws IllegalStateException, a null reference throws
 * NullPointerException, and otherwise the reference is returned.
 */
package com.google.android.play.core.internal;

/**
 * Argument and state checks.
 */
public final class AdoptDefineClinical {
    public static void BrineNix(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static <T> T VoidHellmanSettling(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
