package com.fast.vpn;

import com.bribeza.base.auth.BaseAuthManager;

import java.lang.reflect.Field;

/**
 * Robolectric creates this in place of FastApplication for each test. The JVM keeps the app's
 * statics from test to test of a class, where a new process has none: the signed-in user, the
 * region limit and the credit listeners of an earlier test are dropped first.
 */
public class TestFastApplication extends FastApplication {

    @Override
    public void onCreate() {
        try {
            Field user = BaseAuthManager.class.getDeclaredField("authUser");
            user.setAccessible(true);
            user.set(null, null);
            // the credit replies of an earlier test's screens
            for (String list : new String[]{"listeners", "resultListeners"}) {
                Field listeners = NorsaVo.RolesRotorsCommunication_2.class.getDeclaredField(list);
                listeners.setAccessible(true);
                listeners.set(NorsaVo.RolesRotorsCommunication_2.BrineNix(), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HomeActivity.isRegionLimit = false;
        super.onCreate();
    }
}
