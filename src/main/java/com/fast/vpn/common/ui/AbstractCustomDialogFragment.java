/*
 * Lets a dialog subclass build its own content view: onCreateView calls onCreateDialogView, stores
 * the result, then calls initDialogView, so lookups through this class's findViewById already work
 * inside initDialogView.
 */
package com.fast.vpn.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose content view the subclass makes (onCreateDialogView) and then looks its views up
 * in (initDialogView).
 */
public abstract class AbstractCustomDialogFragment extends DialogFragment {
    private View mDialogView;

    public abstract View onCreateDialogView();

    public abstract void initDialogView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialogView = onCreateDialogView();
        initDialogView();
        return mDialogView;
    }

    /**
     * Returns null instead of throwing when no view is stored yet or onCreateDialogView returned
     * null.
     */
    public View findViewById(int id) {
        return mDialogView == null ? null : mDialogView.findViewById(id);
    }
}
