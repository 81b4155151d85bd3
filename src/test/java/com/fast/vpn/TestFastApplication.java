package com.fast.vpn;

import com.bribeza.base.auth.BaseAuthManager;
import com.telsavio.handler.hotsplash.AppLifecycleTracker;

import java.lang.reflect.Field;

/**
 * Robolectric creates this in place of FastApplication for each test. The JVM keeps the app's
 * statics from test to test, where a new process has none: the signed-in user, the region limit and
 * the started-activity count of an earlier test are dropped first.
 */
public class TestFastApplication extends FastApplication {

    @Override
    public void onCreate() {
        try {
            Field user = BaseAuthManager.class.getDeclaredField("authUser");
            user.setAccessible(true);
            user.set(null, null);
            Field tracker = AppLifecycleTracker.class.getDeclaredField("callbacks");
            tracker.setAccessible(true);
            Field started = tracker.get(null).getClass().getDeclaredField("startedCount");
            started.setAccessible(true);
            started.setInt(tracker.get(null), 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HomeActivity.isRegionLimit = false;
        super.onCreate();
    }
}
