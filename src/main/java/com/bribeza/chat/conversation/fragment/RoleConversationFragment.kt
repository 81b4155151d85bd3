/*
 * Suspends while the task-success banner shows for ten seconds, then hides it.
 */
package com.bribeza.chat.conversation.fragment

import android.view.View
import kotlinx.coroutines.delay

private suspend fun RoleConversationFragment.showTaskSuccess() {
    binding.taskSuccess.visibility = View.VISIBLE
    delay(10_000)
    binding.taskSuccess.visibility = View.GONE
}
