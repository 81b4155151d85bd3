/*
 * Screen shown after the user disconnects. It shows how long the connection lasted, the total
 * bytes uploaded and downloaded, and the last server group, along with a banner and possibly an
 * interstitial. launchSummaryActivity takes a snapshot of the figures from MMKVStore into intent
 * extras. In onCreate, setBundleData reads them back, formats them and resets the stored start
 * time to 0. Banners are destroyed in both finish and onDestroy. An interstitial is requested on
 * each resume while MaskStartedDisappear.showDisconnectAd is true, and its callback clears that
 * flag.
 */
package com.fast.vpn.vpn;

import CeFieldsDuration.AdCallbackFactory;
import CeFieldsDuration.RolesRotorsCommunication_2;
import CeFieldsDuration.VoidHellmanSettling_2;

import VoidArtistCervical.MixEnteredSequential_2;

import TaldaDor.AdShowController;

import com.fast.vpn.MaskStartedDisappear;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.ui.ToolbarCommonActivity;
import com.github.shadowsocks.preference.MMKVStore;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.bribeza.base.util.OmitSwedishNominally_2;

/**
 * 用户主动断开连接后展示的界面
 */
public class DisconnectSummaryActivity extends ToolbarCommonActivity {

    private TextView regionsNameTv;
    private ImageView regionsIconIv;
    private ImageView vipIconIv;

    private TextView connectedTimeTv;
    private TextView totalUploadTv;
    private TextView totalDownloadTv;

    private FrameLayout mBannerAdContainerView;

    /**
     * Duration in milliseconds and byte totals, copied from the intent extras in setBundleData.
     */
    private long mConnectTime;
    private long mUploadTotal;
    private long mDownloadTotal;

	private void initRegionsData(@Nullable ServerGroup serverGroup) {
        if (serverGroup == null) {
            return;
        }
        // Passes the name, region icon and VIP icon views, so all three are filled from the group.
        RolesRotorsCommunication_2.RolesRotorsCommunication(regionsNameTv, regionsIconIv, vipIconIv, serverGroup);
    }

	private void initUI() {
		regionsNameTv = findViewById(R.id.tv_summary_regions_name);
		regionsIconIv = findViewById(R.id.iv_summary_regions_icon);
		vipIconIv = findViewById(R.id.iv_summary_vip_icon);

		connectedTimeTv = findViewById(R.id.tv_summary_connected_time);
		totalUploadTv = findViewById(R.id.tv_summary_total_upload);
		totalDownloadTv = findViewById(R.id.tv_summary_total_download);

        mBannerAdContainerView = findViewById(R.id.rl_summary_ad_banner_container);
	}

    /**
     * Uses the same top-activity check as ConnectedSummaryActivity: nothing is launched over
     * HotSplashPageActivity, and a failed lookup still launches.
     */
    public static void launchSummaryActivity(Activity activity) {
        if(null == activity)
            return;

        try {
            String cls_name;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cls_name = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks().get(0).getTaskInfo().topActivity.getClassName();
            } else {
                cls_name = ((ActivityManager)activity.getSystemService(ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
            }
            if(cls_name.contains(HotSplashPageActivity.class.getName()))
                return;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        Intent intent = new Intent(activity, DisconnectSummaryActivity.class);
        MMKVStore mmkv = MMKVStore.INSTANCE;
        long connectTime = 0;
        // The duration is measured at launch time. A start of 1,000,000 with now at 1,090,000
        // gives 90,000 ms. A start of 0 or less gives 0, and non-positive upload or download
        // totals are also sent as 0.
        if (mmkv.getConnectStartTime() > 0) {
            connectTime = System.currentTimeMillis() - mmkv.getConnectStartTime();
        }
        long uploadTotalTime = 0;
        if (mmkv.getTxTotal() > 0) {
            uploadTotalTime = mmkv.getTxTotal();
        }
        long downloadTotalTime = 0;
        if (mmkv.getRxTotal() > 0) {
            downloadTotalTime = mmkv.getRxTotal();
        }
        intent.putExtra("extra_key_summary_connect_duration", connectTime);
        intent.putExtra("extra_key_summary_tx_total", uploadTotalTime);
        intent.putExtra("extra_key_summary_rx_total", downloadTotalTime);

        OmitSwedishNominally_2.OmitSwedishNominally(activity,intent);
    }

    private void setBundleData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        mConnectTime = intent.getLongExtra("extra_key_summary_connect_duration", 0);
        // Milliseconds are truncated to whole seconds, so 90,500 ms becomes 90. If the formatted
        // string is empty, the layout's default text stays.
        int connectSecond = (int) (mConnectTime / 1000);
        String timeStr = VoidHellmanSettling_2.OmitSwedishNominally(connectSecond);
        if (!TextUtils.isEmpty(timeStr)) {
            connectedTimeTv.setText(timeStr);
        }

        mUploadTotal = intent.getLongExtra("extra_key_summary_tx_total", 0);
        // The byte total is formatted as a readable size; for example, 1500 gives about "1.5 kB".
        CharSequence txSc = Formatter.formatFileSize(getApplicationContext(), mUploadTotal);
        totalUploadTv.setText(txSc);

        mDownloadTotal = intent.getLongExtra("extra_key_summary_rx_total", 0);
        CharSequence rxSc = Formatter.formatFileSize(getApplicationContext(), mDownloadTotal);
        totalDownloadTv.setText(rxSc);

        // Once read, the start time is cleared, so a later launch with no new start time reports a
        // duration of 0.
        MMKVStore.INSTANCE.setConnectStartTime(0L);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_summary_disconnect);
        setTitle(R.string.summary_tittle);

        initUI();

        // Must run after initUI, because it writes into the TextViews found there.
        setBundleData();

        ServerGroup serverGroup = MixEnteredSequential_2.VoidHellmanSettling("sp_key_app_last_select_server_group", null, ServerGroup.class);
        initRegionsData(serverGroup);
    }

    @Override
    public void finish() {
        super.finish();
        // Banners are destroyed after the finish request; onDestroy repeats the call.
        com.fast.vpn.common.ad.BannerAds.destroyBanners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        com.fast.vpn.common.ad.BannerAds.destroyBanners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the request repeats until the ad callback sets the flag to
        // false.
        if (MaskStartedDisappear.showDisconnectAd) {
            AdShowController.showInterstitialWithCooldown(DisconnectSummaryActivity.this, "ad_scenes_disconnect", AdCallbackFactory.create((a, b, c) -> {
                MaskStartedDisappear.showDisconnectAd = false;
                return null;
            }));
        }

        // The banner is shown again on every resume into the container found in initUI.
        com.fast.vpn.common.ad.BannerAds.showBanner(this, mBannerAdContainerView);
    }
}
