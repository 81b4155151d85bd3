/*
 * Dialog-styled activity that tells the user whether the stored service state is Connected or not,
 * with a single button that requests an interstitial and closes the page. The text is chosen from
 * the state in MMKVStore when the views are set up. Back presses are ignored, so the button is the
 * only way out.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telsavio.handler.R;

import EightTennisBoldface.UiConfig;
import TaldaDor.AdShowController;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

public class VpnRunningHintDialogActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int dialogLayoutId = UiConfig.dialogLayoutId;
        // A positive UiConfig id replaces the bundled layout; setupViews then looks up two fixed
        // ids, so a custom layout must contain both or the button setup fails on a null reference.
        if (dialogLayoutId > 0) {
            setContentView(dialogLayoutId);
        } else {
            setContentView(R.layout.dialog_vpn_running_hint);
        }
        setupViews();
    }

    @Override
    public void onBackPressed() {
    }

    private void setupViews() {
        TextView serverStatusStartMsg = findViewById(R.id.dialog_vpn_running_status_start_msg);
        TextView serverStatusStartBtn = findViewById(R.id.dialog_vpn_running_status_start_btn);

        serverStatusStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty scene string, unlike the hot splash page; finish runs right
                // after the request whether or not an ad appears.
                AdShowController.showInterstitialWithCooldown(VpnRunningHintDialogActivity.this, "", null);
                finish();
            }
        });
        // Only Connected selects the connected text; every other state uses the stopped text. In
        // both branches String.format inserts the app name into the message.
        if (MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            serverStatusStartMsg
                    .setText(String.format(getResources().getString(R.string.dialog_switch_msg_connected),
                            getResources().getString(R.string.app_name_str)));
            serverStatusStartBtn.setText(R.string.dialog_switch_btn_connected);

        } else {
            serverStatusStartMsg
                    .setText(String.format(getResources().getString(R.string.dialog_switch_msg_stopped),
                            getResources().getString(R.string.app_name_str)));
            serverStatusStartBtn.setText(R.string.dialog_switch_btn_stopped);
        }
    }

    public static void start(Application application) {
        try {
            Intent intent = new Intent(application.getApplicationContext(), VpnRunningHintDialogActivity.class);
            // NEW_TASK is required to start an activity from an Application context; failures are
            // printed and swallowed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
