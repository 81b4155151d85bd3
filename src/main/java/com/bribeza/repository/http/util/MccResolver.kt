/*
 * Returns the registered provider's MCC, or falls back to DeviceUtils.getMcc when no provider is
 * set or its value is empty.
 */
package com.bribeza.repository.http.util

import android.content.Context
import android.text.TextUtils

internal object MccResolver {

        private var provider: MccProvider? = null

        fun resolve(context: Context): String {
                var mcc = provider?.mcc() ?: ""
                if (TextUtils.isEmpty(mcc)) {
                        mcc = DeviceUtils.getMcc(context)
                }
                return mcc
        }
}
