/*
 * An activity base that hosts subclass content under a shared toolbar. onCreate inflates the
 * toolbar layout through the parent setContentView. The overridden setContentView then inflates
 * subclass layouts into the content wrapper, and findViewById searches only what that call
 * returned. Subclasses must call super.onCreate before setContentView, and setContentView before
 * findViewById.
 */
package com.fast.vpn.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fast.vpn.common.R;

/**
 * 带toolbar的公共activity模板
 **/

public class ToolbarCommonActivity extends CommonActivity {
    private ViewGroup mContentWrapperView;
    private View mContentView;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The super call skips the override below, which would otherwise inflate into a wrapper
        // that is still unset.
        super.setContentView(R.layout.activity_toolbar_base);
        initView();
    }

    private void initView() {
        // The super lookups are needed because the overridden findViewById only searches
        // mContentView, which is not set yet.
        mContentWrapperView = super.findViewById(R.id.content_wrapper_view);
        mToolbar = super.findViewById(R.id.toolbar_view);
        mToolbar.setTitle(R.string.app_name_str);
        setSupportActionBar(mToolbar);

        super.findViewById(R.id.toolbar_back_iv).setOnClickListener(v -> {
            try {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                onBackPressed();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title view lives in the base layout, so the overridden findViewById would not find
        // it.
        final TextView titleTv = super.findViewById(R.id.toolbar_title_tv);
        titleTv.setText(title);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // With attachToRoot set to true, inflate returns the wrapper itself, so mContentView is
        // mContentWrapperView and not the subclass root.
        mContentView = LayoutInflater.from(this).inflate(layoutResID, mContentWrapperView, true);
    }

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        return mContentView.findViewById(id);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the parent back handling.
        finish();
    }
}
