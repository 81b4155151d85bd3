/*
 * Saves a message through the repository and copies the returned id onto the caller's object.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository

suspend fun ConversationViewModel.insertMessage(message: ChatMessageInfo) {
    val messageId = ChatRepository.getInstance().insertMessage(message)
    message.id = messageId
}
