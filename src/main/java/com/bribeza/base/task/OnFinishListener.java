package com.bribeza.base.task;

/**
 * Told when a task has finished, with its result.
 */
public interface OnFinishListener<T> {

  default void onFinish(T result) {
  }
}
