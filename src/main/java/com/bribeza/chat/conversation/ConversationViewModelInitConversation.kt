/*
 * Loads a role's conversations, or creates and seeds a first conversation, then publishes the
 * messages to _messageLiveData. If the repository has none, createNewConversation's block stores
 * an optional role description, the prologue text and an optional prologue image, through
 * insertMessage and in newMessageList. Otherwise the stored conversations go to the callback, are
 * flattened into newMessageList, and the last one becomes curConversation. Both paths set the
 * LiveData on the Main dispatcher.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.viewModelScope

import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ConversationViewModel.initConversation(
    roleId: String,
    callback: (conversationCombo: List<ChatConversationsCombo>) -> Unit,
    newMessageList: MutableList<ChatMessageInfo>
) {
    val conversationList = ChatRepository.getInstance().getConversationsByRoleId(roleId)
    if (conversationList.isEmpty()) {
        createNewConversation {
            // The description message is added only when the description is non-empty, ahead of
            // the prologue.
            if (roleInfo.roleDescription.isNotEmpty()) {
                val chatMessageInfo = ChatMessageInfo(
                    messageType = "role_description",
                    chatItems = arrayListOf(ChatItem("text", roleInfo.roleDescription)),
                    conversationId = it.conversationId
                )
                insertMessage(chatMessageInfo)
                newMessageList.add(chatMessageInfo)
            }
            // The prologue text is always stored as a "preset" message in a new conversation.
            val chatMessageInfo = ChatMessageInfo(
                messageType = "preset",
                chatItems = arrayListOf(ChatItem("text", roleInfo.prologue.text)),
                conversationId = it.conversationId
            )
            insertMessage(chatMessageInfo)
            newMessageList.add(chatMessageInfo)

            //image
            if (!roleInfo.prologue.image.isNullOrEmpty()) {
                // The image message is created with state "success".
                val chatMessageInfoImage = ChatMessageInfo(
                    messageType = "photo",
                    state = "success",
                    chatItems = arrayListOf(
                        ChatItem(
                            "img",
                            roleInfo.prologue.image
                        )
                    ),
                    conversationId = it.conversationId
                )
                insertMessage(chatMessageInfoImage)
                newMessageList.add(chatMessageInfoImage)
            }
            if (RemoteConfig.get().enabledGenerateImg) {
                roleInfo.sd?.styleId?.let { styleId ->
                    styleId.toIntOrNull()
                }
            }
            val list = mutableListOf(roleInfo.prologue.text)
            // Saves the prologue text under the new conversation's id with MessageManager.
            MessageManager.saveTexts(it.conversationId, list)
            // LiveData value assignment has to happen on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                _messageLiveData.value = newMessageList
            }
        }
    } else {
        callback.invoke(conversationList)
        viewModelScope.launch(Dispatchers.Main) {
            // With three conversations, the list holds the first one's messages, a separator, the
            // second's, a separator, then the third's, and curConversation becomes the third.
            for ((index, combo) in conversationList.withIndex()) {
                if (index > 0) {
                    // The separator entry has an empty conversationId and no chat items.
                    val chatMessageInfo = ChatMessageInfo(
                        messageType = "new_conversation",
                        conversationId = "",
                        chatItems = arrayListOf()
                    )
                    newMessageList.add(chatMessageInfo)
                }
                newMessageList.addAll(combo.messages)
                if (conversationList.lastIndex == index) {
                    curConversation = combo.conversation
                }
            }
            _messageLiveData.value = newMessageList
            checkMessage()
        }
    }
}
