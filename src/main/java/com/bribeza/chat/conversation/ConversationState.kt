/*
 * Exposes a Boolean LiveData as read-only; isActive is true only when the value is exactly true,
 * so an unset (null) value counts as inactive.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object ConversationState {
    private val stateLiveData = MutableLiveData<Boolean>()

    val liveState: LiveData<Boolean> get() = stateLiveData

    fun isActive(): Boolean {
        return liveState.value == true
    }
}
