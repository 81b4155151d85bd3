/*
 * Blocks a thread until a task finishes: registered for both success and failure, either callback
 * opens a one-count latch that await waits on.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.CountDownLatch;

final class BlockingResultListener implements BrineNix_2, RolesRotorsCommunication_2 {
    private final CountDownLatch latch = new CountDownLatch(1);

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
