/*
 * A callback that receives a single int value through onValue.
 */
package com.fast.vpn.options;

public interface ValueCallback {

    void onValue(int someValue);

}
