// Stand-in for EasyThread (not served): a fixed thread pool that runs tasks and, for async tasks,
// delivers the result or the failure to the callback on the main thread.
package com.lzh.easythread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EasyThread {
    private final ExecutorService pool;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EasyThread(int size) {
        pool = Executors.newFixedThreadPool(size);
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    public <T> void async(Callable<T> callable, AsyncCallback<T> callback) {
        pool.execute(() -> {
            try {
                T result = callable.call();
                mainHandler.post(() -> callback.onSuccess(result));
            } catch (Throwable t) {
                mainHandler.post(() -> callback.onFailed(t));
            }
        });
    }

    public static final class Builder {
        private final int size;

        private Builder(int size) {
            this.size = size;
        }

        public static Builder createFixed(int size) {
            return new Builder(size);
        }

        public EasyThread build() {
            return new EasyThread(size);
        }
    }
}
