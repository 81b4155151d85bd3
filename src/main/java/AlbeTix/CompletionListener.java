/*
 * Callback that receives a PendingResult when its owner calls onComplete.
 */
package AlbeTix;

import androidx.annotation.NonNull;

public interface CompletionListener<TResult> {
    void onComplete(@NonNull PendingResult<TResult> task);
}
