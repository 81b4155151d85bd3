/*
 * Follows an image-generation task's shared flow and updates the chat from it, without linking the
 * task to a message. A success that carries urls loads the first one into the preview image and
 * refreshes the matching message row. If that row is off screen, the success hint is shown for 10
 * seconds. Loading emissions update the message's progress by task id.
 */
package com.bribeza.chat.conversation.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bribeza.chat.data.Resource
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.Status
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal suspend fun switchChatRoleFlow(fragment: RoleConversationFragment, recode: SharedFlow<Resource<SDTaskRecord?>>) {
    // Collecting a SharedFlow never completes normally, so this call suspends until the calling
    // coroutine is cancelled.
    recode.collect {
        when (it.status) {
            Status.SUCCESS->{
                it.data?.let {data->
                    if (data.urls.isNotEmpty()) {
                        Glide.with(fragment.binding.sdImage)
                            .load(data.urls.first())
                            .into(fragment.binding.sdImage)
                        // A -1 result means no message matched this task id, so nothing is
                        // refreshed.
                        val modifyIndex=fragment.viewModel.modifyAiArtMessageImage(data.taskId, data.urls.first())
                        if(modifyIndex!=-1){
                            fragment.adapter.notifyItemChanged(modifyIndex)
                            val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                            // Example: with visible rows 3 to 8, index 12 shows the hint while
                            // index 5 does not. An empty list reports -1 for both positions, so
                            // any found index counts as off screen.
                            if (firstVisibleItem>modifyIndex || modifyIndex>lastVisibleItem) {
                                fragment.lifecycleScope.launch {
                                    fragment.binding.taskSuccess.visibility=View.VISIBLE
                                    delay(10000)
                                    fragment.binding.taskSuccess.visibility=View.GONE
                                }
                            }
                        }

                    }
                }
            }
            Status.LOADING -> {
                it.data?.let {data ->
                    fragment.viewModel.updateAiArtMessageProgress(taskId = data.taskId, progress = data.process)
                }
            }
            else -> {

            }
        }
    }

}
