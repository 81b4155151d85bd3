/*
 * Collects status updates of an image-generation task and mirrors them into the fragment's chat
 * list and preview image. The shared recording flag lets only the first handled emission tie the
 * task id to a message. When isAiArt is false it inserts a new server message; otherwise it
 * updates the existing message messageId. Later emissions push progress, failure or the finished
 * image into the view model and refresh the adapter row.
 */
package com.bribeza.chat.conversation.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bribeza.chat.data.Resource
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.Status
import com.bribeza.chat.data.response.RatioItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * recording is held by reference, so the creator of this collector sees it cleared after the first
 * handled emission.
 */
internal class NewTxt2ImgCollector constructor(
    private val recording: Ref.BooleanRef,
    private val isAiArt: Boolean,
    private val fragment: RoleConversationFragment,
    private val prompt: String,
    private val item: RatioItem,
    private val model: String,
    private val messageId: String
) : FlowCollector<Resource<SDTaskRecord?>> {
    override suspend fun emit(value: Resource<SDTaskRecord?>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The flag is cleared before the record is checked, so only this emission can link
                // the task; a null record or task id leaves nothing linked.
                if (recording.element) {
                    recording.element = false
                    value.data?.let {
                        if (!isAiArt) {
                            fragment.viewModel.insertAiArtServerMessage(
                                prompt,
                                item,
                                model,
                                taskId = it.taskId ?: return@let
                            )
                        } else {
                            fragment.viewModel.updateAiArtMessageTaskId(msgId = messageId, taskId = it.taskId ?: return@let)
                        }
                    }
                }
                // Runs whether or not this emission linked the task, so a first emission that
                // already carries urls also shows its image.
                value.data?.let {
                    if (it.urls.isNotEmpty()) {
                        // Only the first url is used, both for the preview image and for the
                        // message.
                        Glide.with(fragment.binding.sdImage)
                            .load(it.urls.first())
                            .into(fragment.binding.sdImage)
                        // A -1 result means no message matched this task id, so no row is
                        // refreshed and no hint is shown.
                        val modifyIndex = fragment.viewModel.modifyAiArtMessageImage(it.taskId, it.urls.first())
                        if (modifyIndex != -1) {
                            fragment.adapter.notifyItemChanged(modifyIndex)
                            // The cast throws unless the list uses a LinearLayoutManager or a
                            // subclass of it.
                            val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                            // The updated item is off screen, so briefly show the completion hint
                            if (firstVisibleItem > modifyIndex || modifyIndex > lastVisibleItem) {
                                // Example: with visible rows 3 to 8, index 12 shows the hint and
                                // index 5 does not. The 10-second delay runs in its own coroutine
                                // in the fragment's lifecycle scope, so collection keeps going and
                                // the coroutine is cancelled with that scope.
                                fragment.lifecycleScope.launch {
                                    fragment.binding.taskSuccess.visibility = View.VISIBLE
                                    delay(10000)
                                    fragment.binding.taskSuccess.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                if (recording.element) {
                    recording.element = false
                    value.data?.let {
                        if (!isAiArt) {
                            fragment.viewModel.insertAiArtServerMessage(
                                prompt,
                                item,
                                model,
                                taskId = it.taskId ?: return@let
                            )
                        } else {
                            fragment.viewModel.updateAiArtMessageTaskId(msgId = messageId, taskId = it.taskId ?: return@let)
                        }
                    }
                }
                value.data?.let {
                    // Marks the message as failed by task id; a null task id skips this step.
                    fragment.viewModel.updateAiArtMessageState(taskId = it.taskId ?: return@let, state = "fail")
                }
            }
            Status.LOADING -> {
                if (recording.element) {
                    recording.element = false
                    value.data?.let {
                        if (!isAiArt) {
                            fragment.viewModel.insertAiArtServerMessage(
                                prompt,
                                item,
                                model,
                                taskId = it.taskId ?: return@let
                            )
                        } else {
                            fragment.viewModel.updateAiArtMessageTaskId(msgId = messageId, taskId = it.taskId ?: return@let)
                        }
                    }
                } else {
                    value.data?.let {
                        fragment.viewModel.updateAiArtMessageProgress(taskId = it.taskId, progress = it.process)
                    }
                }
            }
            else -> Unit
        }
    }
}
