/*
 * Shows a screen with no logic of its own: onCreate runs the base Activity setup first, then
 * inflates its fixed XML layout.
 */
package com.fast.free.smart.vpn.xqcxtg6;

import android.app.Activity;
import android.os.Bundle;

import com.fast.free.smart.vpn.R;

public class Dfmjaa0Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) { // 액티비티 생성
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fast_com_fast_free_smart_vpn_xqcxtg6_activity_dfmjaa0);
        // xml 레이아웃 적용
    }
}
