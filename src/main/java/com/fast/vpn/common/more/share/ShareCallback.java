/*
 * Single-method callback that hands over a non-null result of type T.
 */
package com.fast.vpn.common.more.share;

import androidx.annotation.NonNull;

public interface ShareCallback<T> {
    void onResult(@NonNull T result);
}
