/*
 * Keeps the message list for one chat role and drives asking a question, streaming the reply into
 * a placeholder, and settling its outcome. initConversation loads the stored conversations with
 * dividers between them, makes the last one current, then checkMessage resumes any job still
 * running for the role. sendMessage appends a user message and a "wait" placeholder, and
 * sendMessageToServer registers a listener: onStart swaps the placeholder for a "generating"
 * server message, onPartial overwrites its text, and onComplete or onError settle the statuses.
 * The UI learns of changes only through the three LiveData fields, and roleInfo must be assigned
 * before any method that reads it.
 */
package com.fast.vpn.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvidor.chat.OmitSwedishNominally.ChatUser
import com.bribeza.chat.data.IdGenerator
import com.bribeza.chat.data.RoleAvatarPreloader
import com.lorvidor.chat.data.UnionDetachPasswords.ChatParams
import com.lorvidor.chat.data.UnionGreaterEligible.ChatMessage
import com.lorvidor.chat.data.UnionGreaterEligible.Conversation
import com.lorvidor.chat.data.repository.ChatRepository
import com.lorvidor.chat.data.response.ChatItem
import com.lorvidor.chat.data.response.RoleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

class ConversationViewModel : ViewModel() {
    /**
     * Posted true when messages are added, removed or change status, so the whole list should be
     * redrawn.
     */
    val refreshListFlow = MutableLiveData<Boolean>()
    /**
     * Posted for each streamed chunk, when only the text of the last message changed.
     */
    val refreshAdapterFlow = MutableLiveData<Boolean>()
    /**
     * Carries a timestamp rather than a flag, so each setChatRoleList posts a new value.
     */
    val refreshChatUserListFlow = MutableLiveData(0L)
    /**
     * Reading this before it is assigned throws, and the load, send, resume and cleanup paths all
     * read it.
     */
    lateinit var roleInfo: RoleItem
    // Written from IO coroutines while the adapter reads it on the main thread.
    private val chatMessageList: MutableList<ChatMessage> = CopyOnWriteArrayList()
    private val chatUserList: MutableList<ChatUser> = ArrayList()
    private val TAG = ConversationViewModel::class.java.simpleName
    /**
     * Set by createNewConversation and by initConversation; while it is null, sendMessage does
     * nothing.
     */
    private var curConversation: Conversation? = null
    /**
     * Set when a question is sent or resumed, and cleared by the completion and error paths.
     */
    var makingAnswer = false


    /**
     * True for an empty list or one ending in a real message; false when it ends in a divider or
     * preset, so resetAndNewConversation adds no empty conversation. Example: a list ending in
     * "new_conversation" gives false.
     */
    private fun checkConversationStarted(): Boolean {
        return chatMessageList.lastOrNull()?.let {
            it.type != "new_conversation" && it.type != "preset"
        } ?: true
    }

    internal fun checkMessage() {
        // Resumes only while a job for this role is still running, taking the question from
        // MessageHelper rather than from the stored messages.
        if (!MessageHelper.isJobActive(roleInfo.roleId)) return
        val question = MessageHelper.getQuestion(roleInfo.roleId) ?: return
        makingAnswer = true
        // user message
        chatMessageList.add(
            ChatMessage(
                conversationId = "", items = arrayListOf(ChatItem(
                    type = "text", content = question,
                )), type = "user",
            ),
        )
        // server message
        chatMessageList.add(
            ChatMessage(
                conversationId = "", items = arrayListOf(ChatItem(
                    type = "text", content = "",
                )), type = "server",
            ).also {
                it.status = "generating"
            },
        )
        // Both messages are in the list before the listener is attached, so chunks find a
        // "generating" entry at the end.
        refreshListFlow.postValue(true)
        // Any exception thrown while registering the listener is discarded.
        runCatching {
            MessageHelper.setListener(
                roleInfo.roleId, object : MessageHelper.MessageListener {
                    override fun onPartial(streamMessage: String) {
                        viewModelScope.launch(Dispatchers.IO) {
                            // Writes only while the last message is still generating; once
                            // messageReceived sets "success", later chunks are dropped.
                            if (chatMessageList.lastOrNull()?.status == "generating") {
                                chatMessageList.lastOrNull()?.items?.firstOrNull()?.content = streamMessage
                                refreshAdapterFlow.postValue(true)
                            }
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onError(conversationId: String) {
                        MessageHelper.removeListener(roleInfo.roleId)
                        onMessageReceivedError(question, conversationId)
                    }

                    override fun onComplete(message: String, conversationId: String) {
                        MessageHelper.removeListener(roleInfo.roleId)
                        makingAnswer = false
                        messageReceived()
                    }
                },
            )
        }
    }


    private fun createNewConversation(block: (Conversation) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The id is made here and passed to the repository, so the stored row and
            // curConversation share it.
            val conversationId = IdGenerator.generateId()
            ChatRepository.getInstance()
                .createConversation("", roleInfo.roleId, conversationId)
            val newConversation = Conversation(
                conversationId = conversationId, title = "", roleId = roleInfo.roleId,
            )
            curConversation = newConversation
            // block runs on the IO coroutine, so it must post to LiveData rather than set it.
            block(newConversation)
        }
    }

    private fun getChatParams(
        question: String, conversationId: String,
    ) = ChatParams(question, conversationId, roleInfo.roleId)

    private fun insertMessage(chatMessage: ChatMessage) {
        viewModelScope.launch(Dispatchers.IO) {
            val repository = ChatRepository.getInstance()
            // The id is written back onto the same object only after the insert returns.
            val insertId = repository.insertMessage(chatMessage)
            chatMessage.id = insertId
        }
    }

    internal fun messageReceived() {
        viewModelScope.launch(Dispatchers.IO) {
            makingAnswer = false
            // Marks the question (second to last) and the reply (last) as succeeded; getOrNull
            // allows a list with only one entry.
            chatMessageList.getOrNull(chatMessageList.size - 2)?.status = "success"
            val chatMessage = chatMessageList[chatMessageList.size - 1]
            chatMessage.status = "success"
            refreshListFlow.postValue(true)
        }
    }

    internal fun onMessageReceivedError(question: String, conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            makingAnswer = false
            // 倒数第二位是自己的消息 最后一位是服务器回复的失败， 只改状态
            if (chatMessageList[chatMessageList.size - 1].type == "server") {
                // The reply had begun streaming, so it keeps its partial text and only its status
                // changes.
                chatMessageList[chatMessageList.size - 1].status = "fail"
            } else if (chatMessageList[chatMessageList.size - 1].type == "wait") {
                // 最后一位是等待回复的占位消息 要剔除并且提供真实的回复消息
                chatMessageList.removeLast()
                // No reply started, so the "wait" placeholder gives way to a failed server message
                // that carries the question.
                chatMessageList.add(
                    ChatMessage(
                        items = arrayListOf(ChatItem(
                            type = "text", content = "${roleInfo.roleType} did not respond",
                        )), conversationId = conversationId, type = "server", status = "fail",
                        question = question,
                    ),
                )
            }
            refreshListFlow.postValue(true)
        }
    }

    private fun sendMessageToServer(question: String, conversation: Conversation) {
        // On the main dispatcher the send is issued first and the listener registered after it, in
        // the same coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            makingAnswer = true
            MessageHelper.sendMessage(
                roleInfo.roleId, question, conversation.conversationId,
                getChatParams(question, conversation.conversationId),
            )
            MessageHelper.setListener(
                roleInfo.roleId,
                object : MessageHelper.MessageListener {
                    override fun onError(conversationId: String) {
                        MessageHelper.removeListener(roleInfo.roleId)
                        viewModelScope.launch(Dispatchers.IO) {
                            onMessageReceivedError(
                                question, conversationId,
                            )
                        }
                    }

                    override fun onComplete(message: String, conversationId: String) {
                        MessageHelper.removeListener(roleInfo.roleId)
                        viewModelScope.launch(Dispatchers.IO) {
                            makingAnswer = false
                            messageReceived()
                        }
                    }

                    override fun onStart() {
                        viewModelScope.launch(Dispatchers.IO) {
                            // Drops the last entry, meant to be the "wait" placeholder from
                            // sendMessage, and puts an empty generating server message in its
                            // place for onPartial to fill.
                            chatMessageList.removeLast()
                            chatMessageList.add(
                                ChatMessage(
                                    items = arrayListOf(ChatItem(
                                        type = "text", content = "",
                                    )),
                                    conversationId = conversation.conversationId,
                                    type = "server",
                                ).also {
                                    it.status = "generating"
                                },
                            )
                            refreshListFlow.postValue(true)
                        }
                    }

                    override fun onPartial(streamMessage: String) {
                        viewModelScope.launch(Dispatchers.IO) {
                            if (chatMessageList.lastOrNull()?.status == "generating") {
                                chatMessageList.lastOrNull()?.items?.firstOrNull()?.content = streamMessage
                                refreshAdapterFlow.postValue(true)
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Hands out the list itself, not a copy, so the adapter sees later changes, and
     * CopyOnWriteArrayList lets it iterate while IO coroutines write.
     */
    fun getChatMessageList(): MutableList<ChatMessage> {
        return chatMessageList
    }

    fun getChatUserList(): MutableList<ChatUser> {
        return chatUserList
    }


    fun initConversation() {
        val roleId = roleInfo.roleId
        // Cleared at once on the caller's thread, before the stored history loads.
        chatMessageList.clear()
        viewModelScope.launch(Dispatchers.IO) {
            val conversions = ChatRepository.getInstance().getConversations(roleId)
            // With no stored conversations nothing is posted and curConversation keeps its value,
            // so sendMessage stays idle until resetAndNewConversation creates one.
            if (conversions.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // A divider goes before every conversation except the first. For example,
                    // with 3 conversations there are two dividers, before the second and third.
                    conversions.forEachIndexed { index, conversation ->
                        if (index > 0) {
                            chatMessageList.add(
                                ChatMessage(
                                    conversationId = "", items = arrayListOf(), type = "new_conversation",
                                ),
                            )
                        }
                        chatMessageList.addAll(conversation.messages)
                        if (conversions.lastIndex == index) {
                            // The last conversation becomes current, so new messages join the most
                            // recent one.
                            this@ConversationViewModel.curConversation = conversation.conversation
                        }
                    }
                    refreshListFlow.postValue(true)
                    // Runs after the history is in the list, so the resumed question and its
                    // placeholder land at the end.
                    checkMessage()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches this role's listener so no more callbacks reach a cleared view model.
        MessageHelper.removeListener(roleInfo.roleId)
    }

    fun resendWhenError() {
        // Drops user messages still "empty", which sendMessage starts with and messageReceived
        // turns to success, and failed replies. Example: [user success, server success, user
        // empty, server fail] keeps only the first two.
        chatMessageList.removeAll { it.status == "empty" || it.status == "fail" }
        refreshListFlow.postValue(true)
    }

    fun resetAndNewConversation() {
        // Skips when there is nothing to close, such as right after a divider.
        if (!checkConversationStarted()) return
        createNewConversation {
            chatMessageList.add(
                ChatMessage(conversationId = "", items = arrayListOf(), type = "new_conversation"),
            )
            refreshListFlow.postValue(true)
        }
    }


    fun sendMessage(message: String) {
        // Without a current conversation the message is dropped and nothing is shown.
        val conversation = curConversation ?: return
        chatMessageList.add(
            ChatMessage(
                items = arrayListOf(ChatItem(
                    type = "text", content = message,
                )), conversationId = conversation.conversationId, type = "user",
                status = "empty",
            ),
        )
        // Placeholder that onStart replaces and onMessageReceivedError turns into a failed reply.
        chatMessageList.add(
            ChatMessage(
                items = arrayListOf(), type = "wait",
                conversationId = conversation.conversationId,
            ),
        )
        refreshListFlow.postValue(true)
        sendMessageToServer(question = message, conversation = conversation)
    }

    fun setChatRoleList(list: List<ChatUser>) {
        chatUserList.clear()
        chatUserList.addAll(list)
        // The current time makes each post differ, even for the same list.
        refreshChatUserListFlow.postValue(System.currentTimeMillis())
        // Icon URLs are passed to RoleAvatarPreloader in list order.
        RoleAvatarPreloader.preloadUrls(list.map { it.role.roleIcon })
    }
}
