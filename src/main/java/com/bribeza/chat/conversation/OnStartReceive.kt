/*
 * Starts a streamed reply by replacing the list's last entry with an empty server text message in
 * the generating state, then publishing; onStreamReceive fills it later.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem

fun ConversationViewModel.onStartReceive(
    conversation: ChatConversation,
    serviceUUid: String,
) {
    val messages = _messageLiveData.value?.toMutableList() ?: mutableListOf()
    // This guard is needed because removeLast throws on an empty list.
    if (messages.isNotEmpty()) {
        messages.removeLast()
    }
    val lastMessage = ChatMessageInfo(
        conversationId = conversation.conversationId,
        messageItems = arrayListOf(
            ChatItem(
                type = "text",
                content = "",
            )
        ),
        role = "server",
        serviceUuid = serviceUUid
    ).apply {
        state = "generating"
    }
    messages.add(lastMessage)
    _messageLiveData.value = messages
}
