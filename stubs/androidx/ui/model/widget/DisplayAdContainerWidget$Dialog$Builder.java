/*
 * Stand-in for a hook of an outside ad SDK that the app calls from Home's onResume. The SDK is
 * not available; the hook does nothing here.
 */
package androidx.ui.model.widget;

import android.app.Activity;

public class DisplayAdContainerWidget$Dialog$Builder {

    public static void daIvik(Activity activity) {
    }
}
