/*
 * Callback that is handed the result value itself rather than its holder.
 */
package AlbeTix;

import androidx.annotation.NonNull;

public interface SuccessListener<TResult> {

    void onSuccess(@NonNull TResult result);

}
