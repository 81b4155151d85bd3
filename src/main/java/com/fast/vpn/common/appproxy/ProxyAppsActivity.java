/*
 * Lets the user choose between a global proxy mode and a per-app list, both read from and written
 * to ProxyAppManager. onCreate builds the views and calls initData, which draws the current mode
 * and, in per-app mode, loads the app lists asynchronously into ProxyItemAdapter. Mode taps, row
 * and select-all changes reported through onProxyChange, and finished imports from
 * ProxyOptionDialogFragment all set one shared change flag. When the screen closes with that flag
 * set, an intent with an action string starts another activity once, and onDestroy asks
 * AppListHelper to refresh its list.
 */
package com.fast.vpn.common.appproxy;

import VoidArtistCervical.MixEnteredSequential_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.vpn.common.R;
import com.fast.vpn.common.bean.NamedItem;
import com.fast.vpn.common.ui.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class ProxyAppsActivity extends CommonActivity implements ProxyChangeListener, View.OnClickListener {
  /**
   * True while a load started by updateAppProxyList is in flight; it is cleared in the load
   * callback, so a request made during a load is dropped rather than queued.
   */
  private boolean isLoading;

  private ProxyItemAdapter mProxyItemAdapter;
  private ImageView mImgGlobalModeStatus;
  private ImageView mImgCustomModeStatus;
  private RelativeLayout mRlAppProxyList;
  private TextView mTvProxyInfo;
  /**
   * Sent as the "home_activity_launch_src" extra so the started activity can tell that this screen
   * launched it.
   */
  public static final int EXTRA_VALUE_CHANGE_APP_PROXY = 3002;
  /**
   * Set by a mode switch, a row or select-all toggle, or an import. Checked in finish and
   * onBackPressed, and cleared when Home is launched.
   */
  private boolean mAppProxySettingChanged;
  /**
   * Select-all state; each select-all press flips it before applying it, so it always holds the
   * state most recently applied to every row.
   */
  private boolean mSelectAllSwitch;

  private void initViews() {
    setTitle(R.string.app_proxy_title);
    mImgGlobalModeStatus = findViewById(R.id.img_global_mode_status);
    mImgCustomModeStatus = findViewById(R.id.img_custom_mode_status);
    mRlAppProxyList = findViewById(R.id.rl_app_proxy_list);
    // The adapter gets the application context, which it uses only to inflate row layouts.
    mProxyItemAdapter = new ProxyItemAdapter(getApplicationContext());
    mProxyItemAdapter.setOnProxyChangeListener(this);
    RecyclerView vpnApps = findViewById(R.id.app_proxy_list);
    vpnApps.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    vpnApps.setAdapter(mProxyItemAdapter);
    vpnApps.hasFixedSize();
    mImgGlobalModeStatus.setOnClickListener(this);
    mImgCustomModeStatus.setOnClickListener(this);
    findViewById(R.id.rl_global_mode_status).setOnClickListener(this);
    findViewById(R.id.ll_custom_mode_status).setOnClickListener(this);
    findViewById(R.id.menu_app_proxy_select_all).setOnClickListener(this);
    findViewById(R.id.menu_app_proxy_more).setOnClickListener(this);
    findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
    mTvProxyInfo = findViewById(R.id.tv_proxy_info);
    // Runs last because refreshProxyModeUI needs every view field above to be assigned.
    initData();
  }

  private void launchHomeActivity() {
    // A back press runs both onBackPressed and finish; the change relaunches Home once.
    mAppProxySettingChanged = false;
    // A failure to start the activity, such as no activity matching the action, is caught and
    // printed, so closing the screen still succeeds.
    try {
      Intent intent = new Intent();
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The action string comes from RuleRegularAssistive(); the intent names no component.
      intent.setAction(com.github.shadowsocks.VoidHellmanSettling_2.OmitSwedishNominally.RuleRegularAssistive());
      intent.putExtra("home_activity_launch_src", EXTRA_VALUE_CHANGE_APP_PROXY);
      startActivity(intent);
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
  }

  /**
   * When isGlobalProxyMode() returns true, the global icon is marked and the list and count are
   * hidden. Otherwise the list is shown and reloaded.
   */
  private void refreshProxyModeUI() {
    if (ProxyAppManager.isGlobalProxyMode()) {
      mImgCustomModeStatus.setImageResource(R.mipmap.usa_ic_region_normal);
      mImgGlobalModeStatus.setImageResource(R.mipmap.usa_ic_region_selected);
      mRlAppProxyList.setVisibility(View.GONE);
      mTvProxyInfo.setVisibility(View.GONE);
    } else {
      mImgCustomModeStatus.setImageResource(R.mipmap.usa_ic_region_selected);
      mImgGlobalModeStatus.setImageResource(R.mipmap.usa_ic_region_normal);
      mRlAppProxyList.setVisibility(View.VISIBLE);
      mTvProxyInfo.setVisibility(View.VISIBLE);
      updateAppProxyList();
    }
  }

  /**
   * Asks ProxyAppManager for two lists and hands them to the adapter; the progress bar is hidden
   * only when at least one list arrives.
   */
  private void updateAppProxyList() {
    if (isLoading) {
      return;
    }
    isLoading = true;
    ProxyAppManager.loadAppChoices(getApplicationContext(), new ProxyAppManager.AppsLoadedCallback() {
      @Override
      public void onAppsLoaded(List<NamedItem> frontList, List<NamedItem> backList) {
        // The callback may run off the main thread, so the flag is cleared here and all view work
        // is posted through runOnUiThread.
        isLoading = false;
        // With both lists null nothing is posted, so the progress bar stays visible and the count
        // is not updated.
        if (frontList != null || backList != null) {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // Sets the select-all state so the next press flips it: an empty front list sets
              // false, so the next press enables every row. If both lists are empty, the back-list
              // check runs last and leaves true.
              if (frontList == null || frontList.size() == 0) {
                mSelectAllSwitch = false;
              }
              if (backList == null || backList.size() == 0) {
                mSelectAllSwitch = true;
              }
              findViewById(R.id.app_proxy_progress_bar).setVisibility(View.GONE);
              mProxyItemAdapter.notifyListWithData(frontList, backList);
              // Shows allowedAppCount over totalAppCount, e.g. "(12/40)".
              mTvProxyInfo.setText("(" + ProxyAppManager.allowedAppCount + "/" + ProxyAppManager.totalAppCount + ")");
            }
          });
        }
      }
    });
  }

  private void updateProxyMode(boolean isBypassApps) {
    // Returns when the requested mode is already active, so tapping the selected option neither
    // marks a change nor reloads the list.
    if (ProxyAppManager.isGlobalProxyMode() == isBypassApps) {
      return;
    }
    mAppProxySettingChanged = true;
    // Stores the new mode under globalProxyModeKey before refreshProxyModeUI, which decides the
    // layout from isGlobalProxyMode().
    MixEnteredSequential_2.EaseTraitsReceiving(ProxyAppManager.globalProxyModeKey, isBypassApps);
    refreshProxyModeUI();
  }

  @Override
  public void finish() {
    // The finishing call comes first; the Home launch then runs only when a setting changed.
    super.finish();
    if (mAppProxySettingChanged) {
      launchHomeActivity();
    }
  }

  public void initData() {
    refreshProxyModeUI();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (mAppProxySettingChanged) {
      launchHomeActivity();
    }
  }

  @Override
  public void onClick(View v) {
    // The icon and its surrounding row both select the same mode, so either one can be tapped.
    if (v.getId() == R.id.img_global_mode_status || v.getId() == R.id.rl_global_mode_status) {
      updateProxyMode(true);
    } else if (v.getId() == R.id.img_custom_mode_status || v.getId() == R.id.ll_custom_mode_status) {
      updateProxyMode(false);
    } else if (v.getId() == R.id.menu_app_proxy_select_all) {
      mSelectAllSwitch = !mSelectAllSwitch;
      // The adapter saves the new flags and then calls onProxyChange, which sets the change flag
      // and redraws the count.
      mProxyItemAdapter.switchAllAppProxySelectStatus(mSelectAllSwitch);
    } else if (v.getId() == R.id.menu_app_proxy_more) {
      ProxyOptionDialogFragment proxyOptionDialogFragment = new ProxyOptionDialogFragment();
      // onFailed is left empty because the dialog reports both import success and
      // failure through onFinished.
      proxyOptionDialogFragment.setOnImportProxyConfigListener(new ProxyAppManager.ProxyConfigCallback() {
        @Override
        public void onFailed() {

        }

        @Override
        public void onFinished() {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // An import counts as a change even when it failed, because the dialog reports both
              // outcomes through onFinished.
              mAppProxySettingChanged = true;
              findViewById(R.id.app_proxy_progress_bar).setVisibility(View.VISIBLE);
              // Empty lists clear the old rows while the progress bar shows; initData then reloads
              // them in per-app mode.
              mProxyItemAdapter.notifyListWithData(new ArrayList<NamedItem>(), new ArrayList<NamedItem>());
              initData();
            }
          });
        }
      });
      proxyOptionDialogFragment.show(getSupportFragmentManager(), "proxy_option_dialog_show_tag");
    } else if (v.getId() == R.id.iv_toolbar_back) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_proxy_app);
    initViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The app list is refreshed after the screen is destroyed, so changes made here are picked up.
    AppListHelper.refreshAppList();
  }

  @Override
  public void onProxyChange() {
    // Called by the adapter after it saves, so allowedAppCount already reflects the change shown
    // here.
    mAppProxySettingChanged = true;
    mTvProxyInfo.setText("(" + ProxyAppManager.allowedAppCount + "/" + ProxyAppManager.totalAppCount + ")");
  }
}
