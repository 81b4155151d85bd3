/*
 * Creates chat conversations seeded with a role's opening message, and supplies suggested messages
 * for users. createNewConversation stores a new conversation row through ChatRepository, then
 * stores the role's prologue as a "preset" message in it, then passes the prologue text to
 * MessageManager. GetMessageMap tries the backend suggestions first, then the bundled asset, then
 * an empty map. updateUserSuggestMessage instead pushes each backend emission into the shared
 * userSuggestMessages LiveData for observers.
 */
package com.lorvidor.chat.data

import androidx.lifecycle.MutableLiveData
import com.lorvidor.chat.data.UnionGreaterEligible.ChatConversation
import com.lorvidor.chat.data.UnionGreaterEligible.ChatMessage
import com.lorvidor.chat.data.repository.ChatRepository
import com.lorvidor.chat.data.response.ChatItem
import com.lorvidor.chat.data.response.RoleItem
import com.lorvidor.chat.data.response.SuggestMessage
import com.lorvidor.chat.data.response.SuggestMessageResponse
import com.blankj.utilcode.util.GsonUtils
import com.bribeza.base.app.BaseApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object ChatConfigManager : CoroutineScope {

    /**
     * Posted from a background thread, so observers see each map the repository emits; it holds no
     * value until the first emission arrives.
     */
    val userSuggestMessages = MutableLiveData<Map<String, List<SuggestMessage>>>()


    private val scope: CoroutineScope = MainScope()

    /**
     * Delegating to MainScope makes coroutines launched on this object run on the main dispatcher
     * unless another context is given.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private suspend fun insertMessage(chatMessage: ChatMessage) {
        val rowId = ChatRepository.getInstance().insertMessage(chatMessage).toLong()
        // The row id returned by the insert is written back onto the same message object, so
        // callers holding it see the stored id.
        chatMessage.id = rowId
    }

    private suspend fun insertConversation(roleId: String): ChatConversation {
        // The same generated id is used for the stored row and for the returned in-memory
        // conversation, so later messages can reference it.
        val conversationId = com.bribeza.chat.data.IdGenerator.generateId()
        ChatRepository.getInstance().createConversation("", roleId, conversationId)
        val chatConversation = ChatConversation(conversationId= conversationId, roleId=roleId, systemPrompt = "")
        return chatConversation
    }

    suspend fun createNewConversation(roleItem: RoleItem) {
        val conversation = insertConversation(roleId = roleItem.roleId)
        val msg = mutableListOf<ChatItem>()
        msg.add(ChatItem("text", roleItem.prologue.text))
        // The conversation is inserted first so this message has a conversation id to point to;
        // sending the record happens only after both are stored.
        insertMessage(ChatMessage(conversationId = conversation.conversationId, items = msg, type = "preset"))

        val messageList = ArrayList<String>()
        messageList.add(roleItem.prologue.text)
        MessageManager.sendConversationRecord(conversation.conversationId, messageList)
    }

    /**
     * The suggestions by the role's gender ("man", "girl"): the backend's, else the bundled
     * suggest_message.json.
     */
    suspend fun GetMessageMap(): Map<String, List<SuggestMessage>> = withContext(Dispatchers.IO) {
        // first() takes only the first emission of the flow; any exception here falls through to
        // the bundled asset.
        runCatching { ChatRepository.getInstance().suggestMessages().first().messages }.getOrNull()
            ?: runCatching {
                // If the asset is missing or fails to parse, the result is an empty map.
                val json = BaseApplication.application.assets.open("suggest_message.json").use { it.readBytes() }.toString(Charsets.UTF_8)
                GsonUtils.fromJson(json, SuggestMessageResponse::class.java).messages
            }.getOrDefault(emptyMap())
    }

    //更新用户推荐聊天
    fun updateUserSuggestMessage() {
        // Runs in a new scope rather than this object's, and the empty catch drops errors, so a
        // failure just leaves the LiveData unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            ChatRepository.getInstance().suggestMessages()
                .catch {
                }
                .collect {
                    userSuggestMessages.postValue(it.messages)
                }
        }
    }

}
