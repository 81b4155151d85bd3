package com.bribeza.yolohttp;

/**
 * 监听http层面的用户状态变化
 */

public
interface UserChangeListener {

    /**
     * A reply said the user's sign-in no longer holds; code is the server's error code (1, 6, 9
     * or 72). Called on the HTTP thread.
     */
    void onUserStateChanged(int code);

}
