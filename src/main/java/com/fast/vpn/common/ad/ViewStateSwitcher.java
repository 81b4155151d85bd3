/*
 * Shows one of three views by state code: 1 shows finish, 2 shows fail, 3 shows loading, and the
 * other two are hidden with GONE; any other code changes nothing.
 */
package com.fast.vpn.common.ad;

import android.view.View;

public class ViewStateSwitcher {

    public static void setViewState(View fail, View loading, View finish, int state) {

        try {
            switch (state) {
                case 1:
                    fail.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    finish.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    fail.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.GONE);
                    finish.setVisibility(View.GONE);
                    break;
                case 3:
                    fail.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    finish.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }catch (Throwable e){
            e.printStackTrace();
        }

    }
}
