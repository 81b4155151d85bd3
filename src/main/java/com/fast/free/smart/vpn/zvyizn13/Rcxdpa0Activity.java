/*
 * Displays one static screen: onCreate calls the base Activity setup, then applies its fixed
 * layout resource, with no further behavior or state.
 */
package com.fast.free.smart.vpn.zvyizn13;

import android.app.Activity;
import android.os.Bundle;

import com.fast.free.smart.vpn.R;

public class Rcxdpa0Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) { // 액티비티 생성
        super.onCreate(savedInstanceState); // 안드로이드 기본 init
        setContentView(R.layout.fast_com_fast_free_smart_vpn_zvyizn13_activity_rcxdpa0);
        // xml 레이아웃 적용
    }
}
