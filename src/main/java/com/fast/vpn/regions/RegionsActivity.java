/*
 * Shows the server groups as an expandable list and lets the user pick one to connect through.
 * onCreate builds the views, observes the RegionsViewModel server-response LiveData, then
 * dispatches the stored server response through ServerCommunicationManager. Each response that has
 * groups rebuilds the adapter and restores the saved scroll position. Pull-to-refresh and the
 * repair button both ask ServerConfigHelper for a forced refresh. A free group is saved and the
 * home screen opens at once, while a VIP group first needs a rewarded ad that is loaded or played
 * through a loading dialog.
 */
package com.fast.vpn.regions;

import BrandPressedLanguage.RolesRotorsCommunication_2;

import com.fast.vpn.common.analytics.events.AccessEvents;

import TaldaDor.RewardedAds;

import LannoTra.ServerHeader;
import LannoTra.ServerItem;
import LannoTra.SmartConnectItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.MaskStartedDisappear;
import com.fast.vpn.common.cloud.ServerGroupHelper;
import com.fast.vpn.common.cloud.ServerConfigHelper;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.regions.server.bean.ServerResponse;
import com.github.shadowsocks.biz.regions.server.vm.RegionsViewModel;
import com.fast.vpn.common.ui.CommonActivity;
import com.fast.vpn.common.ui.LoadingDialogFragment;
import com.github.shadowsocks.database.Profile;
import com.xwray.groupie.GroupAdapter;
import com.bribeza.base.util.TintScalingModification_2;

import java.util.ArrayList;
import java.util.List;

public class RegionsActivity extends CommonActivity implements View.OnClickListener, ServerGroupClickListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mServerListView;

    /**
     * Adapter position and pixel offset of the top row, captured on scroll-state changes and
     * reapplied after each rebuild; both start at 0, so the first rebuild scrolls to the top.
     */
    private int mListViewLastPosition;
    private int mListViewLastOffset;
    private GroupAdapter mListGroupAdapter;

    private LoadingDialogFragment mLoadingDialogFragment;

    /**
     * Persists the group as the last selection, opens the home screen and closes this one; reached
     * directly for free groups and after a completed rewarded ad for VIP groups.
     */
    private void doConnect(ServerGroup firstAvgServer) {
        ServerGroupHelper.saveLastSelectedGroup(firstAvgServer);
        MaskStartedDisappear.openHomeOne(getApplicationContext());
        finish();
    }

    /**
     * Records the first attached child's adapter position and its top edge in pixels, which is
     * negative when the row is partly scrolled off, e.g. a row pushed up by 30px gives -30. With
     * no child attached, the previous values stay.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mServerListView.getLayoutManager();
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            int y = topView.getTop();
            mListViewLastOffset = y;
            int position = layoutManager.getPosition(topView);
            mListViewLastPosition = position;
        }
    }

    private void handlerIntent() {
        Intent intent = getIntent();
    }

    /**
     * Feeds the stored server response into the manager; runs from onCreate and again from
     * onNewIntent, so a reused instance also gets data.
     */
    private void initServer() {
        com.github.shadowsocks.biz.regions.server.vm.ServerCommunicationManager.getInstance()
                .dispatch(ServerConfigHelper.getServerResponse());
    }

    private void initUI() {
        mSwipeRefreshLayout = findViewById(R.id.regions_refresh);
        mServerListView = findViewById(R.id.region_server_list);
        mListGroupAdapter = new GroupAdapter();
        mServerListView.setHasFixedSize(true);
        mServerListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mServerListView.setAdapter(mListGroupAdapter);
        // Captures the position on every state change, including the settle to idle, so the saved
        // position follows where the user last stopped.
        mServerListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        findViewById(R.id.regions_repair_btn).setOnClickListener(this);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_FDBC00));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forces a refresh; the spinner is cleared only by the observer in initVM when a
                // response with groups arrives.
                ServerConfigHelper.refreshServerResponse(getApplicationContext(), true, null);
            }
        });

        // The screen starts in the refreshing state until that first usable response reaches the
        // observer.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void initVM() {
        // Scoped to this activity, so the same view model survives configuration changes.
        RegionsViewModel regionsViewModel = new ViewModelProvider(this).get(RegionsViewModel.class);
        MutableLiveData<ServerResponse> mutableLiveData = regionsViewModel.getMutableLiveData();
        mutableLiveData.observe(this, serverResponse -> {
            // A null response or one without groups is ignored, which leaves the spinner running.
            if (serverResponse != null && serverResponse.serverGroups != null) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                refreshServerGroup(serverResponse);
            }
        });
    }

    /**
     * Builds the adapter list: a smart-connect item over all groups first, then one expandable
     * group per server group, created expanded, with the group as header and its profiles as
     * children.
     */
    private void refreshServerGroup(@NonNull ServerResponse serverResponse) {
        List list = new ArrayList<>();
        list.add(new SmartConnectItem(serverResponse.serverGroups, this));
        for (ServerGroup serverGroup : serverResponse.serverGroups) {
            ServerHeader serverChildItem =
                    new ServerHeader(serverGroup, this);
            com.xwray.groupie.ExpandableGroup group =
                    new com.xwray.groupie.ExpandableGroup(serverChildItem, true);
            // VIP profiles come ahead of normal ones and are added only when AuthState.isOldUser()
            // is false; otherwise the group lists normal profiles alone.
            if (!com.bribeza.base.auth.AuthState.isOldUser()) {
                for (Profile profile : serverGroup.getVipProfiles()) {
                    group.add(
                            new ServerItem(serverGroup, profile, this, false));
                }
            }
            for (Profile profile : serverGroup.getNormalProfiles()) {
                group.add(
                        new ServerItem(serverGroup, profile, this, false));
            }
            list.add(group);
        }
        mListGroupAdapter.update(list);
        // After update replaces the items, the list jumps back to the saved position and offset so
        // a refresh keeps the scroll; the check skips a negative saved position.
        if (mServerListView.getLayoutManager() != null && mListViewLastPosition >= 0) {
            ((LinearLayoutManager) mServerListView.getLayoutManager()).scrollToPositionWithOffset(mListViewLastPosition, mListViewLastOffset);
        }
    }

    /**
     * Requests a cooldown-limited interstitial for the region back scene unless
     * RolesRotorsCommunication_2.BrineNix() returns true; onCreate calls it before super.onCreate.
     */
    private void showBackAds() {
        if (!RolesRotorsCommunication_2.BrineNix()) {
            TaldaDor.AdShowController.showInterstitialWithCooldown(this, "ad_scenes_region_back", null);
        }
    }

    /**
     * Replaces any current loading dialog with a new one; the rewarded ad is requested only when
     * that dialog is dismissed. A completed watch logs the unlock and connects, while an
     * incomplete one passes the dialog_result_ads_watch_whole string to TintScalingModification_2.
     */
    private void showLoadingVideoDialog(ServerGroup server) {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismiss();
            mLoadingDialogFragment = null;
        }
        mLoadingDialogFragment = new LoadingDialogFragment();
        mLoadingDialogFragment.setOnDismissListener((dialog) -> {
            RewardedAds.showRewardedAd(this, "ad_scenes_unblock_vip_server", (isSuc, type, timesLeft, dialogFragment) -> {
                if (isSuc) {
                    AccessEvents.logUnlockedVipServers(getApplicationContext());
                    doConnect(server);
                } else {
                    TintScalingModification_2.OmitSwedishNominally(R.string.dialog_result_ads_watch_whole);
                }
            }, null);
        });
        // showNow can throw, for example once the fragment manager has saved its state; the error
        // is printed and no dialog appears.
        try {
            mLoadingDialogFragment.showNow(getSupportFragmentManager(), "");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an instance already on top of the stack, which
     * then gets onNewIntent instead of onCreate.
     */
    public static void startRegionActivity(Activity context) {
        Intent intent = new Intent(context, RegionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        com.bribeza.base.util.OmitSwedishNominally_2.OmitSwedishNominally(context, intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Back closes the screen; repair shows the spinner and forces the same refresh as
     * pull-to-refresh.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.regions_repair_btn) {
            mSwipeRefreshLayout.setRefreshing(true);
            ServerConfigHelper.refreshServerResponse(getApplicationContext(), true, null);
        }
    }

    /**
     * initUI must run before initVM because the observer uses the refresh layout, list and adapter
     * it creates; dispatch of stored data comes after the observer is registered.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        showBackAds();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regions);
        initUI();
        initVM();
        initServer();
        handlerIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Storing the new intent makes later getIntent calls return it rather than the launch
        // intent.
        setIntent(intent);
        super.onNewIntent(intent);
        initServer();
    }

    @Override
    public void onClick(ServerGroup server) {
        AccessEvents.logClickRegions(getApplicationContext());
        // A group that is not VIP connects without any ad step.
        if (!server.isVip()) {
            doConnect(server);
            return;
        }
        // Without a ready ad it starts a load for the unblock scene and shows the loading text, so
        // the user has to tap again; with one ready it goes through the loading dialog.
        if (!RewardedAds.isRewardedAdReady(getApplicationContext())) {
            RewardedAds.loadRewardedAd(this, "ad_scenes_unblock_vip_server");
            TintScalingModification_2.OmitSwedishNominally(R.string.video_ads_is_loading_txt);
        } else {
            showLoadingVideoDialog(server);
        }
    }

    /**
     * Overload for a plain Context; it hands the same intent to a different helper method than the
     * Activity overload does.
     */
    public static void startRegionActivity(Context context) {
        Intent intent = new Intent(context, RegionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        com.bribeza.base.util.OmitSwedishNominally_2.RolesRotorsCommunication(context, intent);
    }
}
