/*
 * Creates the screen by inflating one fixed layout resource, with no further state, input handling
 * or behavior.
 */
package com.fast.free.smart.vpn.padding;

import android.app.Activity;
import android.os.Bundle;

import com.fast.free.smart.vpn.R;

public class PaddingThirdActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fast_com_fast_free_smart_vpn_yxyrar17_activity_zifwic2);
	}
}
