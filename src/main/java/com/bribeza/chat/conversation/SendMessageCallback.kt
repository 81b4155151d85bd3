/*
 * Forwards MessageHelper's reply events for one sent message to the view model. Each callback
 * launches a coroutine on the view model's scope on the main dispatcher, which calls the matching
 * handle function with the view model and the conversation, text or fallback text captured at
 * construction. These coroutines do not run once the view model is cleared and its scope
 * cancelled.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.viewModelScope
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendMessageCallback(
    private val viewModel: ConversationViewModel,
    private val conversation: ChatConversation,
    private val text: String,
    private val fallbackText: String
) : MessageHelper.Listener {
    override fun onStartReceive() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleStartReceive(viewModel, conversation, text)
        }
    }

    /**
     * The message text and conversation id are ignored here; handleMessageReceived is passed only
     * the view model.
     */
    override fun onMessageReceived(message: String, conversationId: String) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleMessageReceived(viewModel)
        }
    }

    override fun onStreamReceive(streamMessage: String) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleStreamReceive(viewModel, streamMessage)
        }
    }

    override fun onReceivedError(conversationId: String) {
        // The role's receiving mark is cleared on the calling thread before launching, so it is
        // removed even if the scope is already cancelled.
        MessageHelper.instance.clearReceiving(viewModel.roleInfo.roleId)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleReceivedError(viewModel, fallbackText, conversationId)
        }
    }

    override fun onReceivedEnd(
        conversationId: String,
        messages: List<ChatMessageInfo>
    ) {
        MessageHelper.instance.clearReceiving(viewModel.roleInfo.roleId)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleReceivedEnd(
                viewModel,
                messages,
                conversationId,
                fallbackText
            )
        }
    }
}
