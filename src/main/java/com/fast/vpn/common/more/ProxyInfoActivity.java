/*
 * Opens the privacy policy as a web page. The URL travels in the "key_url_bundle" extra that
 * WebViewActivity reads in onCreate, and initTitle gives that shared screen this page's title.
 */
package com.fast.vpn.common.more;

import android.app.Activity;
import android.content.Intent;

import com.fast.vpn.common.R;
import com.fast.vpn.common.webview.WebViewActivity;
import com.bribeza.base.util.OmitSwedishNominally_2;

/**
 * The privacy-policy page.
 */
public class ProxyInfoActivity extends WebViewActivity {

    public static void openProxyInfoActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, ProxyInfoActivity.class);
        intent.putExtra("key_url_bundle", url);
        OmitSwedishNominally_2.OmitSwedishNominally(activity, intent);
    }

    @Override
    public void initTitle() {
        setTitle(R.string.privacy_policy);
    }
}
