/*
 * Base screen that loads one URL into a WebView. onCreate inflates the shared layout and lets the
 * subclass set the title before the page is set up; without the extra the page stays blank.
 */
package com.fast.vpn.common.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.fast.vpn.common.R;
import com.fast.vpn.common.ui.ToolbarCommonActivity;

/**
 * Shows the web page whose URL comes in the extra "key_url_bundle", under the screen's title.
 */
public abstract class WebViewActivity extends ToolbarCommonActivity {
    protected WebView mWebView;

    public abstract void initTitle();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initTitle();
        mWebView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("key_url_bundle");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }
}
