/*
 * Builds a sorted list of installed apps as NamedItem records (label, uid, icon, package name,
 * enabled flag) and caches it in the static appList. The first getInstalledApps call fills the
 * cache through createAppItem and sortApps and returns a copy. Later calls return the cache itself
 * with every entry re-enabled. setAttritionByUid and getAppItemByPackage read the same cache, and
 * refreshAppList swaps it for an empty list after a delay so that the next getInstalledApps
 * rebuilds it.
 */
package com.fast.vpn.common.appproxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.fast.vpn.common.bean.NamedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppListHelper {

    /**
     * Process-wide cache; an empty list means it has not been built yet.
     */
    public static ArrayList<NamedItem> appList = new ArrayList<>();

    public static void refreshAppList() {
        // The no-argument Handler posts to the calling thread's Looper, and the reset runs 1000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The cache is kept unchanged when
                // com.bribeza.base.util.VoidHellmanSettling_2.OmitSwedishNominally() returns true.
                if (com.bribeza.base.util.VoidHellmanSettling_2.OmitSwedishNominally()) {
                    return;
                }

                if (appList == null) {
                    return;
                }

                appList = new ArrayList<>();
            }
        }, 1000);
    }

    /**
     * The order comes from NamedItem.compareTo. The raw List must hold only NamedItem elements, or
     * the comparator throws ClassCastException.
     */
    public static void sortApps(List apps) {
        Collections.sort(apps, new Comparator<NamedItem>() {
                    @Override
                    public int compare(NamedItem o1, NamedItem o2) {
                        return o1.compareTo(o2);
                    }
                }
        );
    }

    /**
     * Returns null when the label or package name is empty or the icon is null, and also when
     * loading the label or icon runs out of memory.
     */
    public static NamedItem createAppItem(ApplicationInfo info, PackageManager pm) {
        try {
            NamedItem appNew = new NamedItem();
            appNew.name = info.loadLabel(pm).toString();//应用名字
            appNew.uid = info.uid;
            appNew.icon = info.loadIcon(pm);

            appNew.key = info.packageName;
            if (!TextUtils.isEmpty(appNew.name) && appNew.icon != null && !TextUtils.isEmpty(appNew.key)) {
                return appNew;
            }

        } catch (OutOfMemoryError ignored) {

        }
        return null;
    }

    public static List<NamedItem> getInstalledApps(Context context) {
        List<ApplicationInfo> installedApps = null;
        // On a cache hit, the live cache is returned and every entry is set back to enabled, which
        // discards earlier setAttritionByUid changes.
        if ((appList != null) && (appList.size() > 0)) {
            for (NamedItem app : appList) {
                app.enabled = true;
            }
            return appList;
        }

        // The cache is emptied before the PackageManager work, so a null manager or a failed query
        // leaves it empty and the next call tries again.
        appList = new ArrayList<>();
        PackageManager pm = context.getApplicationContext().getPackageManager();
        if (pm == null)
            return null;

        try {
            // The GET_UNINSTALLED_PACKAGES flag also lists packages that were removed while their
            // data was kept.
            installedApps = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception ignored) {
            return null;
        }

        for (int i = 0; i < installedApps.size(); i++) {
            ApplicationInfo info = installedApps.get(i);
            if (info == null) {
                continue;
            }
            NamedItem appNew = createAppItem(info, pm);
            // One fixed package name is left out of the list.
            if (appNew != null && !TextUtils.equals(appNew.key,"com.fast.free.smart.vpn")&&!TextUtils.isEmpty(appNew.key)) {
                appNew.enabled = true;
                appList.add(appNew);
            }
        }
        sortApps(appList);
        // Callers get a copy, so changes to the returned list do not touch the cache;
        // totalAppCount records its size.
        List<NamedItem> returnList = new ArrayList<>();
        returnList.addAll(appList);
        ProxyAppManager.totalAppCount = returnList.size();
        return returnList;
    }

    /**
     * Every cached entry with the same uid is switched together, as apps sharing a uid cannot be
     * told apart. Their package names are returned, and the list is empty when none match.
     */
    public static List<String> setAttritionByUid(NamedItem app, boolean proxyAppChecked) {
        List<String> packageNames = new ArrayList<>();
        if (appList == null) {
            return packageNames;
        }

        for (NamedItem app1 : appList) {
            if (app.uid == app1.uid) {
                app1.enabled = proxyAppChecked;
                packageNames.add(app1.key);
            }
        }
        return packageNames;
    }

    /**
     * Looks the package up fresh and returns it enabled. If the package is not found, it falls
     * back to a cached entry with the same package name, or null.
     */
    public static NamedItem getAppItemByPackage(String packageName, Context context) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if (appInfo != null && packageInfo != null) {
                NamedItem appItem = new NamedItem();
                appItem.icon = appInfo.loadIcon(pm);
                appItem.uid = appInfo.uid;
                appItem.key = packageName;
                appItem.name = appInfo.loadLabel(pm).toString();
                appItem.enabled = true;
                return appItem;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            if (appList == null) {
                return null;
            }
            for (NamedItem app : appList) {
                //已经没有app了
                if (app.key.equals(packageName)) {
                    return app;
                }
            }
        }
        return null;
    }
}
