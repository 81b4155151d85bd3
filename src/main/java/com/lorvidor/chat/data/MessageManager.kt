/*
 * Delivers server-pushed auto messages into a role's local conversation. requestAutoMessage
 * fetches a push on an IO coroutine and also arms a 5-second main-thread timer; the timer calls
 * sendAutoMessage, and if no message has arrived yet, the later fetch result sends it instead.
 * pendingMessage and waitingForMessage coordinate the two paths under the object's monitor.
 * Sending updates the role's list entry, stores each text as a server message, then uploads the
 * conversation record.
 */
package com.lorvidor.chat.data

import android.os.Handler
import android.os.Looper
import com.lorvidor.chat.data.UnionDetachPasswords.ConversationRequest
import com.lorvidor.chat.data.UnionGreaterEligible.ChatMessage
import com.lorvidor.chat.data.repository.ChatRepository
import com.lorvidor.chat.data.response.ChatItem
import com.lorvidor.chat.data.response.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object MessageManager {

    private val tag = javaClass.simpleName

    private val handler = Handler(Looper.getMainLooper())

    private var pendingMessage: PushMessage? = null
    /**
     * Set when the timer fires before any message is cached, so the next fetch result is sent at
     * once.
     */
    private var waitingForMessage = false

    @Synchronized
    private fun sendAutoMessage() {
        val message = pendingMessage
        if (message == null) {
            // 暂无消息，标记为等待，收到后立即发送
            waitingForMessage = true
            return
        }
        // 找到指定的会话
        val role = UserRoleListManager.findRole(message.roleId) ?: return
        // 更新最后消息
        UserRoleListManager.upsertChatUser(role, message.messages.firstOrNull(), message.messages.size)
        addMessage(message.roleId, message.messages) {}
    }

    fun requestAutoMessage() {
        CoroutineScope(Dispatchers.IO).launch {
            ChatRepository.getInstance().pushMessages()
                .catch {}
                .collect {
                // This locks the same monitor as the @Synchronized methods, so the timer callback
                // and this check cannot interleave.
                synchronized(MessageManager) {
                    pendingMessage = it.messages
                    if (waitingForMessage) {
                        sendAutoMessage()
                    }
                }
            }
        }
        // This runs right after the launch, without waiting for the fetch.
        scheduleRetry()
    }


    // 5 秒后尝试发送已缓存的消息
    @Synchronized
    private fun scheduleRetry() {
        // Each new schedule clears the flag, so only a timer that finds nothing cached turns it
        // back on.
        waitingForMessage = false
        handler.postDelayed(retryRunnable, 5000)
    }
    fun cancelRetry() {
        handler.removeCallbacks(retryRunnable)
    }
    /**
     * The handler runs this on the main looper.
     */
    private val retryRunnable = Runnable { sendAutoMessage() }



    fun addMessage(roleId: String, message: List<String>, block: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val conversation = ChatRepository.getInstance().getConversations(roleId).firstOrNull()
            var uuid = conversation?.conversationId
            // If the role has no conversation, a new id is generated and a conversation is created
            // before any message is inserted.
            if (uuid == null) {
                uuid = com.bribeza.chat.data.IdGenerator.generateId()
                ChatRepository.getInstance().createConversation("", roleId, uuid)
            }
            for (msg in message) {
                ChatRepository.getInstance().insertMessage(
                    ChatMessage(
                        conversationId = uuid,
                        items = arrayListOf(ChatItem("text", msg)),
                        status = "success",
                        type = "server"
                    )
                )
            }
            // This launches its own coroutine, so block does not wait for the upload.
            sendConversationRecord(uuid, message)
            block.invoke()
        }

    }

    fun sendConversationRecord(conversationId: String, message: List<String>) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val request = ConversationRequest().also {
                it.conversationId = conversationId
                it.messages.addAll(message)
            }
            // Upload errors go to the empty catch and results are discarded.
            ChatRepository.getInstance().sendConversationRecord(request)
                .catch {  }
                .collect {  }
        }
    }
}
