/*
 * Reports whether a package is installed by asking PackageManager for its info with flags 0. A
 * null context, an empty name or a NameNotFoundException each yield false.
 */
package com.telsavio.telsavio.EaseTraitsReceiving;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtil {

    public static boolean isPackageInstalled(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return false;
        }
        boolean installed;
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            installed = packInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

}
