/*
 * Permission callback that runs the given action only once permission is granted; a denial does
 * nothing.
 */
package com.bribeza.chat.conversation.fragment

import com.blankj.utilcode.util.PermissionUtils

class BrineNix(private val action: () -> Unit) :
    PermissionUtils.SimpleCallback {
    override fun onGranted() {
        action.invoke()
    }

    override fun onDenied() {

    }
}
