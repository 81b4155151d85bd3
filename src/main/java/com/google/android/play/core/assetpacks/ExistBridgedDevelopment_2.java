/*
 * Shared ThreadFactory that gives every thread it creates the name "UpdateListenerExecutor".
 */
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class ExistBridgedDevelopment_2 implements ThreadFactory {
    /**
     * The private constructor makes this the only instance.
     */
    public static final ExistBridgedDevelopment_2 RolesHourlyClockwise = new ExistBridgedDevelopment_2();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }

    private ExistBridgedDevelopment_2() {
    }
}
