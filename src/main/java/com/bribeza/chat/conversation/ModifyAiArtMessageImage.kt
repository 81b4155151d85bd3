/*
 * Asks the repository to update the image of the stored message with this id, passing the single
 * item in a list, so the id must already be set.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem

suspend fun ConversationViewModel.modifyAiArtMessageImage(messageInfo: ChatMessageInfo, item: ChatItem) {
    ChatRepository.getInstance().updateMessageImage(messageInfo.id, arrayListOf(item))
}
