/*
 * Shows the FAQ layout under the toolbar, titled with the drawer's FAQ string; the screen has no
 * logic beyond inflating and titling.
 */
package com.fast.vpn.common.more.faq;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fast.vpn.common.R;
import com.fast.vpn.common.ui.ToolbarCommonActivity;

/**
 * Frequently asked questions.
 */
public class FAQActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setTitle(R.string.drawer_faq);
    }
}
