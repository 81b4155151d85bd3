/*
 * Shown when a rewarded video was not finished: it credits a fixed 1200 seconds through
 * ConnectTimeManager and offers the full video reward (the configured video seconds) for watching
 * again. The static factory dismisses an earlier instance if it is still added, then shows a new
 * one with an empty tag. onActivityCreated runs initUI, then initData, then setCancelable(false);
 * initData both fills the texts and adds the time, so each run of onActivityCreated credits 1200
 * seconds. The retry button opens the target video through MaskStartedDisappear with the current
 * activity and its class, then dismisses.
 */
package com.fast.vpn.dialog.time;

import CeFieldsDuration.VoidHellmanSettling_2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.MaskStartedDisappear;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.fast.vpn.vip.ConnectTimeManager;

public class TimeUnFinishVideoDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    private TextView mTvUnFinishSecTitle;
    private TextView mTvUnFinishDesc;
    private TextView mTvTimeBtn;

    private void initData() {
        // Configured video reward in seconds, used for both the button label and the description.
        int videoTimeSecTime = RuleRegularAssistive.getInstance().getConfig().getVpnTimeVideoSec();
        // The title shows the fixed 1200 seconds that are actually credited below, not the config
        // value.
        mTvUnFinishSecTitle.setText("+" + VoidHellmanSettling_2.VoidHellmanSettling(1200));
        mTvTimeBtn.setText("+" + VoidHellmanSettling_2.VoidHellmanSettling(videoTimeSecTime));
        mTvUnFinishDesc.setText(Html.fromHtml(getContext().getResources().
                getString(R.string.dialog_credit_tips_body, VoidHellmanSettling_2.VoidHellmanSettling(videoTimeSecTime))));
        // Time is credited during view setup, not on a click, so it applies whether the user
        // closes the dialog or retries.
        ConnectTimeManager.getInstance().addSeconds(1200L);
    }

    private static TimeUnFinishVideoDialogFragment timeUnFinishVideoDialogFragment;

    public static void showUnFinishVideoDialogFragment(FragmentActivity fragmentActivity) {
        // dismiss last show
        if (timeUnFinishVideoDialogFragment != null && timeUnFinishVideoDialogFragment.isAdded()) {
            timeUnFinishVideoDialogFragment.dismiss();
        }
        timeUnFinishVideoDialogFragment = new TimeUnFinishVideoDialogFragment();
        timeUnFinishVideoDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUI();
        initData();
        // Set after setup so that only the close icon or the retry button can dismiss the dialog.
        setCancelable(false);
    }

    private void initUI() {
        mTvUnFinishSecTitle = getView().findViewById(R.id.tv_get_time_sec_title);
        mTvUnFinishDesc = getView().findViewById(R.id.tv_un_finish_desc);
        mTvTimeBtn = getView().findViewById(R.id.tv_un_finish_time_btn);
        getView().findViewById(R.id.iv_un_finish_close).setOnClickListener(this);
        getView().findViewById(R.id.rl_un_finish_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_un_finish_close) {
            dismiss();
        } else if (id == R.id.rl_un_finish_btn) {
            // getActivity() is used for both the target and its class, before dismiss() is called.
            MaskStartedDisappear.openTargetVideo(getActivity(),getActivity().getClass());
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_get_time_video_un_finish, container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
