/*
 * Callback that shows a "task being generated" banner for five seconds and makes the task view
 * jump to the newest AI art message when tapped. Each call sets the click listener again,
 * replacing the earlier one.
 */
package com.bribeza.chat.conversation.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class ShowTaskAction(private val fragment: RoleConversationFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.taskBeingGenerated.visibility = View.VISIBLE
        fragment.lifecycleScope.launch {
            delay(5000)
            fragment.binding.taskBeingGenerated.visibility = View.GONE
        }


        // Scrolls to the most recent AI art message from the server.
        fragment.binding.viewSdTask.setOnClickListener {
            // The search runs from the last index down to 0, so the first match found is the
            // newest; an empty list gives -1 and the loop does not run.
            val index = fragment.adapter.currentList.size - 1

            (index downTo 0).forEach { length ->
                val info = fragment.adapter.currentList[length]
                // Items with no message items are skipped, even if they come from server_ai_art.
                if (info.messageItems.isNotEmpty()) {
                    val item = info.messageItems.first()
                    if (info.from == "server_ai_art") {
                        fragment.binding.recyclerView.scrollToPosition(length)
                        return@setOnClickListener
                    }
                }
            }
        }
    }
}
