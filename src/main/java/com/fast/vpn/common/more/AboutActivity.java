/*
 * Shows the about screen with a version line built from the about_version string and the package's
 * versionName.
 */
package com.fast.vpn.common.more;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fast.vpn.common.R;
import com.fast.vpn.common.ui.ToolbarCommonActivity;

/**
 * The app's name and version.
 */
public class AboutActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.drawer_about);
        TextView version = findViewById(R.id.tv_about_version);
        // getPackageInfo throws when the package is not found; the catch only prints the trace, so
        // the version text keeps whatever the layout gave it.
        try {
            version.setText(getString(R.string.about_version, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
