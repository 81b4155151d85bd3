/*
 * Stands between callers and two data sources: the remote source supplies suggested messages,
 * pushed messages and conversation-record uploads as Flows, and the DAO stores conversations and
 * messages locally. Nearly every method passes its call straight through. The exception is
 * createNewConversation, which builds the title, generates an id and catches its own errors. One
 * shared instance is built lazily by getInstance, whose defaults come from the remote source's and
 * ChatDataBase's own getInstance calls.
 */
package com.lorvidor.chat.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvidor.chat.data.ChatDataBase
import com.lorvidor.chat.data.EaseTraitsReceiving.ChatRemoteDataSource
import com.lorvidor.chat.data.PartCompactReduction.ChatConversationDao
import com.lorvidor.chat.data.UnionGreaterEligible.ChatConversation
import com.lorvidor.chat.data.UnionDetachPasswords.ConversationRequest
import com.lorvidor.chat.data.UnionGreaterEligible.ChatConversationsCombo
import com.lorvidor.chat.data.UnionGreaterEligible.ChatMessage
import com.lorvidor.chat.data.response.PushMessageResponse
import com.lorvidor.chat.data.response.SuggestMessageResponse
import kotlinx.coroutines.flow.Flow

class ChatRepository(
    private val remoteDataSource: ChatRemoteDataSource,
    private val chatConversationDao: ChatConversationDao
) {

    fun suggestMessages(): Flow<SuggestMessageResponse> {
        return remoteDataSource.suggestMessages()
    }

    fun pushMessages(): Flow<PushMessageResponse> {
        return remoteDataSource.pushMessages()
    }

    suspend fun getMessages(conversationId: String): List<ChatMessage> {
        return chatConversationDao.getMessages(conversationId)
    }

    fun sendConversationRecord(request: ConversationRequest): Flow<Any> {
        return remoteDataSource.sendConversationRecord(request)
    }

    suspend fun getConversations(chatRoleId: String): List<ChatConversationsCombo> {
        return chatConversationDao.getConversations(chatRoleId)
    }

    /**
     * The caller supplies the conversation id here. Any exception thrown by the DAO insert reaches
     * the caller, unlike in createNewConversation.
     */
    suspend fun createConversation(title: String, roleId: String, conversationId: String) {
        chatConversationDao.insertConversation(
            ChatConversation(conversationId = conversationId, roleId = roleId, title = title)
        )
    }

    /**
     * Returns the Long given back by the DAO's insertMessage unchanged.
     */
    suspend fun insertMessage(chatMessage: ChatMessage): Long {
        return chatConversationDao.insertMessage(chatMessage)
    }

    suspend fun createNewConversation(
        chatRoleName: String,
        lastMessage: String,
        chatRoleId: String
    ) {
        // Names longer than 30 characters are cut to their first 30. For example, a 45-character
        // name keeps characters 0 to 29. The substring call is only reached when the length is
        // over 30.
        try {
            // Conversation titles are limited to 30 characters
            val title = if (chatRoleName.length <= 30) chatRoleName else chatRoleName.substring(0,30)
            // An empty lastMessage leaves that field at ChatConversation's default instead of
            // storing an empty string.
            if (lastMessage.isNotEmpty()) {
                chatConversationDao.insertConversation(
                    ChatConversation(conversationId = com.bribeza.chat.data.IdGenerator.generateId(), roleId = chatRoleId, title = title, lastMessage = lastMessage)
                )
            } else {
                chatConversationDao.insertConversation(
                    ChatConversation(conversationId = com.bribeza.chat.data.IdGenerator.generateId(), roleId = chatRoleId, title = title)
                )
            }

        }catch (e:Throwable){
            // Any Throwable from title building or the insert is recorded and printed, not
            // rethrown, so the caller cannot tell that the insert failed.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }


    }



    companion object {
        /**
         * Volatile makes a write of the instance from one thread visible to threads that read it
         * without the lock.
         */
        @Volatile
        private var instance: ChatRepository? = null

        fun getInstance(
            remoteDataSource: ChatRemoteDataSource = ChatRemoteDataSource.getInstance(),
            chatConversationDao: ChatConversationDao = ChatDataBase.getInstance().chatConversationDao()
        ):ChatRepository {
            // Double-checked locking means only the first call's arguments are used. Later calls
            // return the existing instance and ignore their arguments.
            return instance ?: synchronized(this) {
                instance ?: ChatRepository(
                    remoteDataSource,
                    chatConversationDao
                ).also { instance = it }
            }
        }

    }
}
