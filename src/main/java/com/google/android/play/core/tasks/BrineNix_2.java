package com.google.android.play.core.tasks;

/**
 * Success callback. It receives the task's result.
 */
public interface BrineNix_2<ResultT> {
    void onSuccess(ResultT result);
}
