/*
 * Tracks the activity's loading dialog: myShowLoading does nothing while the activity is finishing
 * or destroyed or the tracked dialog is showing, and myHideLoading dismisses a showing one and
 * always drops the reference.
 */
package com.fast.vpn.common.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: shows and hides the common loading dialog.
 */
public class CommonActivity extends AppCompatActivity {
    private LoadingDialogFragment mLoadingDialog;

    public void myShowLoading() {
        if (isFinishing() || isDestroyed() || (mLoadingDialog != null && mLoadingDialog.isShow())) {
            return;
        }
        mLoadingDialog = LoadingDialogFragment.showDialog(this);
    }

    public void myHideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }
}
