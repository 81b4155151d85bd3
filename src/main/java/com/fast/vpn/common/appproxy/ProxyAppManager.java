/*
 * Stores and exchanges the set of packages used for per-app VPN routing. The list is kept as
 * newline-separated package names under proxyAppsKey. readDisallowedApps reads it and
 * saveProxyApps writes it, also turning global mode off. getDisallowedAppsConfig exports the list
 * as text. applyProxyConfig parses such text on a background executor, expands it and may invert
 * it against the installed apps, then saves it and reports through ProxyConfigCallback.
 * loadAppChoices also runs on the executor and splits the installed apps into the stored items and
 * the rest.
 */
package com.fast.vpn.common.appproxy;

import VoidArtistCervical.MixEnteredSequential_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bribeza.base.util.EaseTraitsReceiving_2;
import com.fast.vpn.common.bean.NamedItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProxyAppManager {

    /**
     * Public so other code can use the same key; saveProxyApps always writes false here, and
     * isGlobalProxyMode reads it with false as the default.
     */
    public static String globalProxyModeKey = "sp_key_common_is_global_proxy_mode";
    private static String proxyAppsKey = "sp_key_common_select_option_proxy_apps_pkg_str";
    /**
     * This file name and the key below are read only by the fallback in readDisallowedApps, when
     * the list under proxyAppsKey is empty.
     */
    private static String prefsName = "go_free_vpn_android";
    private static String disallowedApps = "key_disallow_proxy_apps_pkg_names";


    /**
     * config文件结构
     * -------------------------------------------------------
     * |  1 |  是否全局模式           |  true
     * -------------------------------------------------------
     * |  2 |  排除应用列表           |  pkg1
     * -------------------------------------------------------
     * |  3 |  排除应用列表           |  pkg2
     * -------------------------------------------------------
     * |  . |  排除应用列表           |  ...
     * -------------------------------------------------------
     * |  n  |  排除应用列表          |  pkgn
     * -------------------------------------------------------
     */
    public static String getDisallowedAppsConfig(Context context) {
        String disallow = readDisallowedApps(context);
        StringBuilder config = new StringBuilder();
        // The first line is always "true", whatever mode is stored, so that applyProxyConfig
        // stores the listed packages as they are. An empty stored list is written as the literal
        // "null", which applyProxyConfig reads as "no packages".
        config.append("true").append("\n").append(disallow.equals("") ? "null" : disallow);
        return config.toString();
    }

    /**
     * Removes duplicates through a HashSet, so order is not kept, and rewrites the caller's list
     * in place. It then joins the entries with newlines and skips any non-String element. For
     * example, [a, b, a] is stored as a and b on two lines in either order, and an empty list
     * stores an empty string. Global mode is always set to false afterwards.
     */
    public static void saveProxyApps(List<String> appsToProxy) {
        HashSet set = new HashSet(appsToProxy);
        appsToProxy.clear();
        appsToProxy.addAll(set);
        StringBuilder sbConfig = new StringBuilder();
        if (appsToProxy.size() != 0) {
            Object[] pkgNames = appsToProxy.toArray();
            for (Object pkgName : pkgNames) {
                if (pkgName instanceof String) {
                    if (sbConfig.toString().equals("")) {
                        sbConfig.append(pkgName);
                    } else {
                        sbConfig.append("\n").append(pkgName);
                    }
                }
            }
        }
        MixEnteredSequential_2.EaseTraitsReceiving(proxyAppsKey, sbConfig.toString());
        MixEnteredSequential_2.EaseTraitsReceiving(globalProxyModeKey, false);
    }

    public static boolean isGlobalProxyMode() {
        return MixEnteredSequential_2.BrineNix(globalProxyModeKey, false);
    }

    /**
     * Called from the executor task in loadAppChoices. Blank entries, duplicates and one fixed
     * package name are dropped. Names with no installed app are skipped, so uninstalled packages
     * disappear from the result. Each kept item is marked enabled = false and the list is sorted
     * by AppListHelper.sortApps.
     */
    @WorkerThread
    private static List<NamedItem> loadDisallowedAppItems(Context context) {
        List<NamedItem> appInfos = new ArrayList<>();
        String value = readDisallowedApps(context);
        List<String> pkgList = new ArrayList<>();
        String[] splitPkgs = value.split("\n");
        pkgList.addAll(Arrays.asList(splitPkgs));
        try {
            HashSet set = new HashSet(pkgList);
            pkgList.clear();
            pkgList.addAll(set);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        for (String pkgName : pkgList) {
            if (TextUtils.isEmpty(pkgName) || TextUtils.equals(pkgName, "com.fast.free.smart.vpn")) {
                continue;
            }
            NamedItem appInfo = AppListHelper.getAppItemByPackage(pkgName, context);
            if (appInfo == null) {
                continue;
            }
            appInfo.enabled = false;
            appInfos.add(appInfo);
        }
        AppListHelper.sortApps(appInfos);
        return appInfos;
    }

    /**
     * The first line must be true or false, followed by one package per line, or by the single
     * line null for none. Empty text or any other first line calls onFailed, and every other path
     * calls onFinished. The parsing, the saving and the callback all run on the executor thread.
     */
    public static void applyProxyConfig(Context context, String configText, ProxyConfigCallback configCallback) {
        EaseTraitsReceiving_2.RolesRotorsCommunication().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(configText)) {
                    if (configCallback != null) {
                        configCallback.onFailed();
                    }
                    return;
                }
                List<String> pkgList = new ArrayList<>(Arrays.asList(configText.split("\\n")));
                if (pkgList.size() == 0) {
                    if (configCallback != null) {
                        configCallback.onFailed();
                    }
                    return;
                }
                if (!pkgList.get(0).equals("true") && !pkgList.get(0).equals("false")) {
                    if (configCallback != null) {
                        configCallback.onFailed();
                    }
                    return;
                }
                boolean isGlobalMode = Boolean.parseBoolean(pkgList.get(0));
                pkgList.remove(0);
                if (pkgList.size() == 0 || pkgList.get(0).equals("null")) {
                    List<String> apps = new ArrayList<>();
                    saveProxyApps(apps);
                    if (configCallback != null) {
                        configCallback.onFinished();
                    }
                    return;
                }
                // When the installed-app list is null nothing is saved, but onFinished is still
                // reported.
                List<NamedItem> allProxyApps = AppListHelper.getInstalledApps(context);
                if (allProxyApps == null) {
                    if (configCallback != null) {
                        configCallback.onFinished();
                    }
                    return;
                }
                // Iterating a snapshot lets pkgList change inside the loop without a
                // ConcurrentModificationException. For a matched app, the packages returned by
                // setAttritionByUid are moved to the end of pkgList, and removeAll before addAll
                // keeps them from appearing twice.
                for (String pkgName : new CopyOnWriteArrayList<>(pkgList)) {
                    for (NamedItem proxyApp : allProxyApps) {
                        if (TextUtils.equals(proxyApp.key, pkgName)) {
                            List<String> appProxyServiceApps =
                                AppListHelper.setAttritionByUid(proxyApp, true);
                            if (appProxyServiceApps.size() > 0) {
                                pkgList.removeAll(appProxyServiceApps);
                                pkgList.addAll(appProxyServiceApps);
                            }
                            break;
                        }
                    }
                }
                List<String> appsToProxy = new ArrayList<>();
                // With global mode off the list is inverted. For example, with installed apps a, b
                // and c, the text false then a saves [b, c], while true then a saves [a].
                if (!isGlobalMode && allProxyApps != null) {
                    List<String> appsNeedNotToProxy = new ArrayList<>();
                    for (NamedItem proxyApp : allProxyApps) {
                        appsNeedNotToProxy.add(proxyApp.key);
                    }
                    appsNeedNotToProxy.removeAll(pkgList);
                    appsToProxy.addAll(appsNeedNotToProxy);
                } else {
                    appsToProxy.addAll(pkgList);
                }
                // saveProxyApps resets global mode to false, whatever the first line said.
                saveProxyApps(appsToProxy);
                if (configCallback != null) {
                    configCallback.onFinished();
                }
            }
        });
    }


    /**
     * When the value under proxyAppsKey is empty, it reads the disallowedApps key from the
     * prefsName file and passes that value to EaseTraitsReceiving under proxyAppsKey. It returns
     * an empty string rather than null when neither place holds a value.
     */
    @NonNull
    public static String readDisallowedApps(Context context) {
        String value = MixEnteredSequential_2.MixEnteredSequential(proxyAppsKey, "");
        if (TextUtils.isEmpty(value)) {
            SettingsStore mSettings = new SettingsStore(context, prefsName);
            value = mSettings.getString(disallowedApps);
            MixEnteredSequential_2.EaseTraitsReceiving(proxyAppsKey, value);
        }
        return value != null ? value : "";
    }

    /**
     * Receives the stored items first and the remaining installed apps second, or two nulls when
     * no installed apps are found.
     */
    public interface AppsLoadedCallback {
        void onAppsLoaded(
            List<NamedItem> items,
            List<NamedItem> unProxyItems
        );
    }

    /**
     * loadAppChoices sets allowedAppCount to totalAppCount minus the number of stored items, for
     * example 40 - 3 = 37.
     */
    public static int totalAppCount = 0;
    public static int allowedAppCount = 0;

    public static void loadAppChoices(Context context, AppsLoadedCallback callback) {
        EaseTraitsReceiving_2.RolesRotorsCommunication().execute(new Runnable() {
            @Override
            public void run() {
                List<NamedItem> allApps = AppListHelper.getInstalledApps(context);
                List<NamedItem> disallowedApps = loadDisallowedAppItems(context);
                allowedAppCount = totalAppCount - disallowedApps.size();
                if (allApps == null || allApps.size() == 0) {
                    callback.onAppsLoaded(null, null);
                    return;
                }
                // Works on a new copy, so removing matches leaves the list returned by
                // getInstalledApps as it was. Each remove is followed by break, so the iterator is
                // never used after a removal.
                allApps = new ArrayList<>(allApps);
                for (NamedItem disallow : disallowedApps) {
                    for (NamedItem app : allApps) {
                        if (TextUtils.equals(app.key, disallow.key)) {
                            allApps.remove(app);
                            break;
                        }
                    }
                }
                callback.onAppsLoaded(disallowedApps, allApps);
            }
        });
    }

    /**
     * onFailed reports malformed config text, and onFinished reports every other outcome of
     * applyProxyConfig.
     */
    public interface ProxyConfigCallback {
        void onFinished();

        void onFailed();
    }
}
