/*
 * Extends AdEventListener's result and status callbacks with a single onAdClosed callback.
 */
package com.telsavio.telsavio.listener;

public interface AdFullListener extends AdEventListener {

    void onAdClosed();
}
