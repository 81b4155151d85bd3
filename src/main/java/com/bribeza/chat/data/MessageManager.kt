/*
 * Stores AI reply messages for a role in the local database, then posts them as a conversation
 * record. A main-thread Handler holds autoSendRunnable, which reads pendingMessage and only raises
 * pendingAutoSend when no message is set yet. addMessage and sendConversationRecord each launch
 * their own IO coroutine, so callers return before any database or network work ends.
 */
package com.bribeza.chat.data

import android.os.Handler
import android.os.Looper
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.request.ConversationRecordParams
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.data.response.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

object MessageManager {

    private val TAG = MessageManager::class.java.simpleName
    /**
     * Read by sendAutoMessage; when null there, nothing is sent.
     */
    private var pendingMessage: PushMessage? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to true when the runnable fires before pendingMessage is available.
     */
    private var pendingAutoSend = false
    /**
     * One stored Runnable instance, so cancelAutoSend can remove exactly this callback.
     */
    private val autoSendRunnable = Runnable {
        sendAutoMessage()
    }

    /**
     * Send AI-generated messages for a role
     */
    private fun sendAutoMessage() {
        val message = pendingMessage
        if (message == null) {
            pendingAutoSend = true
            return
        }
        // Stops quietly if the role is unknown, so neither the role list nor the database changes.
        val userRole = UserRoleListManager.findRole(message.roleId) ?: return
        // Update role list display
        UserRoleListManager.updateRole(
            userRole,
            message.messages.firstOrNull(),
            message.messages.size
        )
        // Store and upload AI replies
        addMessage(message.roleId, message.messages) {

        }
    }

    fun cancelAutoSend() {
        // Drops only not-yet-run posts of autoSendRunnable.
        handler.removeCallbacks(autoSendRunnable)
    }

    /**
     * Save AI reply messages to local database
     */
    fun addMessage(roleId: String, message: List<String>, block: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val conversation =
                ChatRepository.getInstance().findConversations(roleId).firstOrNull()
            var conversationId = conversation?.conversationId
            // Reuses the role's first conversation; only when none exists is a new id generated
            // and a conversation created.
            if (null == conversationId) {
                conversationId = IdGenerator.generateId()
                ChatRepository.getInstance()
                    .createConversation("", roleId, conversationId)
            }
            // Each string becomes its own message with one text ChatItem, marked success and
            // server.
            message.forEach { it ->
                ChatRepository.getInstance().insertMessage(
                    ChatMessageInfo(
                        conversationId = conversationId,
                        content = arrayListOf(ChatItem("text", it)),
                        status = "success",
                        direction = "server"
                    )
                )
            }
            // Runs after all inserts but in a separate coroutine, so block() does not wait for the
            // upload.
            sendConversationRecord(conversationId, message)
            // Runs on an IO thread, so callers touching views must switch threads.
            block()
        }
    }

    fun sendConversationRecord(conversationId: String, message: List<String>) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val conversationRecordParams = ConversationRecordParams()
            conversationRecordParams.conversationId = conversationId
            conversationRecordParams.messages.addAll(message)
            // The catch sits before collect, so a failing post ends the coroutine without
            // throwing.
            ChatRepository.getInstance()
                .postConversationRecord(conversationRecordParams).catch { e ->

                }.collect { result ->

                }
        }
    }
}
