/*
 * Callback receiving the exception of a task that failed.
 */
package com.google.android.play.core.tasks;

public interface RolesRotorsCommunication_2 {
    void onFailure(Exception exception);
}
