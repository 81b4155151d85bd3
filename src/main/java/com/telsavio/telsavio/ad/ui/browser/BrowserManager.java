/*
 * Opens in-app browser screens and keeps every opened tab in memory under a generated tag. openUrl
 * and createTabFromMessage build a BrowserTab. openTab stores the tab and launches an activity
 * whose intent carries only the tag, and getTab or removeTab later find or drop the tab. One
 * shared instance holds the application context and hands out the clients built by two providers,
 * each created with a reference to this manager.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.telsavio.telsavio.ad.ui.browser.RolesHourlyClockwise.BrowserTab;
import com.telsavio.telsavio.ad.ui.browser.RolesHourlyClockwise.TabConfig;

import java.util.HashMap;
import java.util.Map;

public class BrowserManager {

    private static BrowserManager instance = null;

    private Context appContext = null;
    private VoidHellmanSettling_2 webViewClientProvider = null;
    private BrineNix_2 webChromeClientProvider = null;

    /**
     * Counter behind nextTag: tags run TAG_0, TAG_1 and so on for the life of the process, so each
     * opened tab gets a distinct key.
     */
    private long tagCounter = 0L;

    private Map<String, BrowserTab> tabs = new HashMap<>();

    private BrowserManager(Context context) {
        // Keeps the application context rather than the caller's context, so the singleton never
        // holds an activity.
        this.appContext = context.getApplicationContext();
        webViewClientProvider = new VoidHellmanSettling_2(this);
        webChromeClientProvider = new BrineNix_2(this);
    }

    /**
     * Only the first call's context is used; once the instance exists, later context arguments are
     * ignored.
     */
    public static synchronized BrowserManager getInstance(Context context) {
        if (instance == null) {
            instance = new BrowserManager(context);
        }
        return instance;
    }

    private String nextTag() {
        return "TAG_" + tagCounter++;
    }

    public BrowserTab openUrl(String url) {
        return openUrl(url, null, null);
    }

    public BrowserTab openUrl(String url, TabConfig config, Class<JumpGPBrowserActivity> browserActivityClass) {
        // An empty or null URL returns null before a tag is taken, so the counter does not
        // advance.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final String tag = nextTag();
        BrowserTab browserTab = new BrowserTab();
        browserTab.setTag(tag);
        browserTab.setUrl(url);
        browserTab.setConfig(config);
        return openTab(browserTab, browserActivityClass);
    }

    public BrowserTab createTabFromMessage(Message message) {
        if (message == null) {
            return null;
        }
        final String tag = nextTag();
        BrowserTab browserTab = new BrowserTab();
        browserTab.setTag(tag);
        browserTab.setMessage(message);
        // A tab built from a message has no URL and always opens the default activity.
        return openTab(browserTab, null);
    }

    private BrowserTab openTab(BrowserTab tab, Class browseActivityClass) {
        if (tab == null) {
            return null;
        }
        // The tab is stored before the launch and stays stored even if startActivity throws, so
        // the returned tab can still be found with getTab.
        tabs.put(tab.getTag(), tab);
        try {
            if (browseActivityClass == null) {
                browseActivityClass = CommonBrowserActivity.class;
            }
            Intent browserIntent = new Intent(appContext, browseActivityClass);
            // Needed because the launch comes from the application context, not from an activity.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            browserIntent.putExtra("extra_key_browser_tab_tag", tab.getTag());
            appContext.startActivity(browserIntent);
        } catch (Exception enfe) {
            enfe.printStackTrace();
        }
        return tab;
    }

    public BrowserTab getTab(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return tabs.containsKey(tag) ? tabs.get(tag) : null;
    }

    public void removeTab(String tag) {
        if (tabs.containsKey(tag)) {
            tabs.remove(tag);
        }
    }

    public WebViewClient getWebViewClient() {
        return webViewClientProvider.RolesRotorsCommunication();
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClientProvider.RolesRotorsCommunication();
    }

}
