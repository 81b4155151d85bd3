/*
 * Suspends while the repository stores task data for an AI art message by its id, wrapping the
 * single chat item in a one-element list.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem

suspend fun updateAiArtMessageTaskId(
    chatMessage: ChatMessageInfo,
    message: ChatItem
) {
    ChatRepository.getInstance()
        .updateAiArtMessageTaskId(chatMessage.id, arrayListOf(message))
}
