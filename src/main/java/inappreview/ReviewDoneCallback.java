/*
 * Callback interface with one no-argument hook that carries no result data.
 */
package inappreview;

public interface ReviewDoneCallback {
    void onComplete();
}
