/*
 * Robolectric test over the activities declared for the app's package. It keeps those whose class
 * name starts with the com.fast.free.smart.vpn prefix and expects exactly twelve. It then starts
 * each one through full setup and checks that its tv_text view is shown and holds text.
 */
package com.fast.free.smart.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Each filler activity declared in the manifest starts and shows its layout's text view. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    @Test
    public void eachFillerActivityShowsItsLayout() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] declared = pm.getPackageInfo("com.fast.free.smart.vpn",
                PackageManager.GET_ACTIVITIES).activities;
        List<String> fillers = new ArrayList<>();
        for (ActivityInfo info : declared) {
            // The trailing dot matches classes in this package and its subpackages, and leaves out
            // activities declared under other packages.
            if (info.name.startsWith("com.fast.free.smart.vpn.")) {
                fillers.add(info.name);
            }
        }
        // The count is fixed. Adding or removing a matching activity in the manifest fails here
        // until this number changes.
        assertEquals(12, fillers.size());
        for (String name : fillers) {
            Intent intent = new Intent().setComponent(
                    new ComponentName("com.fast.free.smart.vpn", name));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            // setup() runs create, start, post-create, resume and visible, so the layout is
            // attached and isShown can be true.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            TextView text = activity.findViewById(R.id.tv_text);
            // The activity's class name is the failure message, so a failure names the activity
            // whose text is missing.
            assertTrue(name, text != null && text.getVisibility() == View.VISIBLE
                    && text.isShown() && text.getText().length() > 0);
        }
    }
}
