/*
 * A cancelable dialog fragment that shows a Lottie loading animation from the loading_dialog
 * layout. It records whether it has been shown and passes dismissal on to an optional listener.
 * The static showDialog helpers create an instance, attach it synchronously under the tag
 * "Loading", and return it so the caller can dismiss it later.
 */
package com.fast.vpn.common.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.vpn.common.R;

/**
 * loading 提示
 **/

public class LoadingDialogFragment extends AbstractCustomDialogFragment {
    private LottieAnimationView mAnimationView;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Only showNow and dismiss() change this flag; onDismiss leaves it as it is.
     */
    private boolean isShow;


    public LoadingDialogFragment() {
    }


    /**
     * The listener lives only in this field, so an instance the framework recreates through the
     * no-arg constructor starts without one.
     */
    public LoadingDialogFragment(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Being cancelable lets the back key or an outside touch dismiss the dialog, and that path
        // ends in onDismiss.
        setCancelable(true);
    }

    @Override
    public View onCreateDialogView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.loading_dialog, null);
    }

    @Override
    public void initDialogView() {
        mAnimationView = (LottieAnimationView) findViewById(R.id.loading_animation);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The view can be null if dismissal happens before initDialogView has run, so the
        // animation is stopped only when it exists.
        if (mAnimationView != null){
            mAnimationView.cancelAnimation();
        }
        if(mOnDismissListener != null){
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        isShow = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShow = false;

    }

    public static LoadingDialogFragment showDialog(FragmentActivity activity){
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        // showNow commits synchronously, so the returned fragment is already attached.
        loadingDialogFragment.showNow(activity.getSupportFragmentManager(), "Loading");
        return loadingDialogFragment;
    }

    public static LoadingDialogFragment showDialog(FragmentActivity activity, DialogInterface.OnDismissListener dismissListener){
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        loadingDialogFragment.setOnDismissListener(dismissListener);
        loadingDialogFragment.showNow(activity.getSupportFragmentManager(), "Loading");
        return loadingDialogFragment;
    }
}
