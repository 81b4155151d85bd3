/*
 * Wraps a remote chat data source and a conversation DAO behind one shared instance: remote calls
 * return Flows, while DAO calls are suspend functions that pass the DAO's result straight back.
 * Creating a conversation shortens long titles and reports failures instead of throwing.
 * getInstance builds the single instance lazily with double-checked locking.
 */
package com.bribeza.chat.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.chat.data.ChatDataBase
import com.bribeza.chat.data.dao.ChatConversationDao
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.remote.ChatRemoteDataSource
import com.bribeza.chat.data.request.ConversationRecordParams
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.data.response.SuggestMessageResponse
import kotlinx.coroutines.flow.Flow

class ChatRepository(
    private val remoteDataSource: ChatRemoteDataSource,
    private val chatConversationDao: ChatConversationDao
) {

    fun uploadRecord(conversationRecordParams: ConversationRecordParams): Flow<Unit> =
        remoteDataSource.uploadRecord(conversationRecordParams)

    suspend fun insertMessage(message: ChatMessageInfo): Long =
        chatConversationDao.insertMessage(message)

    suspend fun updateItems(id: Long, items: ArrayList<ChatItem>): Int =
        chatConversationDao.updateItems(id, items)

    fun fetchSuggestMessage(): Flow<SuggestMessageResponse> =
        remoteDataSource.fetchSuggestMessage()

    suspend fun getConversationCombos(userId: String): List<ChatConversationsCombo> =
        chatConversationDao.getConversationCombos(userId)

    suspend fun updateTitle(id: Long, title: String): Int =
        chatConversationDao.updateTitle(id, title)

    suspend fun getConversations(userId: String): List<ChatConversation> =
        chatConversationDao.getConversations(userId)

    suspend fun createNewConversation(title: String, botId: String, userId: String) {
        // Exceptions from the insert do not reach the caller; they are reported to Crashlytics and
        // printed.
        runCatching {
            // Titles longer than 30 characters keep only their first 30, so a 45-character title
            // is stored as its first 30 characters.
            val newTitle = if (title.length > 30) title.take(30) else title
            // An empty botId leaves botId out of the entity, so the ChatConversation default is
            // used.
            if (botId.isNotEmpty()) {
                chatConversationDao.insertConversation(
                    ChatConversation(
                        userId = userId,
                        title = newTitle,
                        botId = botId
                    )
                )
            } else {
                chatConversationDao.insertConversation(
                    ChatConversation(
                        userId = userId,
                        title = newTitle
                    )
                )
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
    }

    companion object {

        /**
         * Volatile makes the instance written under the lock visible to the unlocked first read in
         * getInstance on other threads.
         */
        @Volatile
        private var instance: ChatRepository? = null

        /**
         * The arguments only matter on the call that creates the instance; later calls return the
         * existing repository and ignore them, though the defaults are still evaluated each time.
         */
        fun getInstance(
            remoteDataSource: ChatRemoteDataSource = ChatRemoteDataSource.getInstance(),
            chatConversationDao: ChatConversationDao = ChatDataBase.getInstance()
                .chatConversationDao()
        ): ChatRepository {
            // The first check skips the lock once an instance exists; the second check inside
            // synchronized ensures that threads racing past the first check create only one
            // repository.
            return instance ?: synchronized(this) {
                instance ?: ChatRepository(
                    remoteDataSource,
                    chatConversationDao
                ).also {
                    instance = it
                }
            }
        }
    }
}
