/*
 * Feedback screen built on the shared web view screen. A static helper packs the caller's value
 * into an intent bundle for this activity and passes that intent, with the activity, to a utility;
 * the subclass itself only sets its title.
 */
package com.fast.vpn.common.more.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fast.vpn.common.R;
import com.fast.vpn.common.webview.WebViewActivity;
import com.bribeza.base.util.OmitSwedishNominally_2;

public class FeedbackActivity extends WebViewActivity {

    public static final String PRIVACY_POLICY_URL = "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link";

    public static void openFeedBackActivity(Activity activity, String key) {

        // A null activity makes the helper return without building any intent, so callers may pass
        // a possibly absent activity.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, FeedbackActivity.class);
        Bundle bundle = new Bundle();
        // The value travels in the extras bundle under "key_url_bundle", the one key this helper
        // writes.
        bundle.putString("key_url_bundle", key);
        intent.putExtras(bundle);
        OmitSwedishNominally_2.OmitSwedishNominally(activity, intent);

    }

    @Override
    public void initTitle() {
        setTitle(R.string.drawer_feedback);
    }
}
