/*
 * Suspends while the repository stores a new state string for an AI art message, keyed by its id.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository

suspend fun updateAiArtMessageState(
    chatMessage: ChatMessageInfo,
    state: String
) {
    ChatRepository.getInstance()
        .updateAiArtMessageState(chatMessage.id, state)
}
