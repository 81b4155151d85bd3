/*
 * Shows the VIP countdown in a TextView: it observes HomeViewModel's connect LiveData and turns
 * each Pair code into a text update or a refresh call. Codes -1 and 4 carry remaining
 * milliseconds, 5 shows the default text, 2 and 6 force a refresh, and 7 resets. refresh and
 * refreshForced pass the bound view to ConnectTimeManager.refresh, which starts its per-second
 * ticker only when forced and counting down, and resets it otherwise. bind must come first, since
 * until then timeView is null and refresh returns at once.
 */
package com.fast.vpn.vip;

import CeFieldsDuration.VoidHellmanSettling_2;

import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.HomeViewModel;

public class VipTimeBinder {
    private TextView timeView;
    private int normalColor = R.color.color_0BD186;
    private int alertColor = R.color.color_FF0000;

    public VipTimeBinder() {
    }

    public VipTimeBinder(int normalColor, int alertColor) {
        this.normalColor = normalColor;
        this.alertColor = alertColor;
    }

    private void onIdle(FragmentActivity activity) {
    }

    /**
     * cur is in seconds. When not counting down the text changes only above 7200 s, so 7201
     * updates and 3600 leaves the old text; when counting down, 1 or less shows the default
     * string.
     */
    private void updateTimeText(TextView timeView, int cur) {
        if (timeView == null) return;
        if (!ConnectTimeManager.getInstance().isCountingDown()) {
            if (cur > 2 * 3600) {
                timeView.setText(VoidHellmanSettling_2.OmitSwedishNominally(cur));
            }
        } else {
            if (cur <= 1) {
                timeView.setText(timeView.getResources().getString(R.string.purchase_vip_default_time));
                return;
            }
            timeView.setText(VoidHellmanSettling_2.OmitSwedishNominally(cur));
        }
    }

    public void refreshTime(boolean forced) {
        ConnectTimeManager.getInstance().refresh(forced, timeView);
    }

    public void refresh() {
        refreshTime(false);
    }

    public void refreshForced() {
        refreshTime(true);
    }

    /**
     * @param activity 所属的Activity
     * @param timeView 展示的时间控件
     */
    public void bind(FragmentActivity activity, @NonNull TextView timeView) {

        this.timeView = timeView;

        HomeViewModel homeViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        homeViewModel.getConnectLiveData().observe(activity, new Observer<Pair<Integer, Long>>() {
            @Override
            public void onChanged(Pair<Integer, Long> pair) {
                // A null pair or null code is ignored.
                if (pair == null || pair.first == null) return;
                int state = pair.first;
                switch (state) {
                    case -1:
                    case 4: {
                        // Milliseconds become whole seconds, e.g. 65400 becomes 65.
                        int cur = (int) (pair.second / 1000);
                        updateTimeText(timeView, cur);
                        break;
                    }
                    case 0: {
                        onIdle(activity);
                        break;
                    }
                    case 5: {
                        updateTimeText(timeView, 0);
                        break;
                    }
                    case 2: {
                        // Forcing restarts the ticker against the current deadline when the
                        // manager is counting down.
                        refreshTime(true);
                        break;
                    }
                    case 6: {
                        refreshTime(true);
                        break;
                    }
                    case 7: {
                        refreshTime(false);
                        break;
                    }
                }
            }
        });
    }
}
