/*
 * Exposes three chat endpoints as Flows, each built by chatRequest, which posts to the business
 * host and emits the reply's data once or fails. getInstance hands every caller one shared
 * instance.
 */
package com.lorvidor.chat.data.EaseTraitsReceiving

import com.lorvidor.chat.data.UnionDetachPasswords.ConversationRequest
import com.lorvidor.chat.data.response.PushMessageResponse
import com.lorvidor.chat.data.response.SuggestMessageResponse
import kotlinx.coroutines.flow.Flow

/**
 * The chat's JSON calls to the business host, each a one-shot Flow of the reply's data.
 */
class ChatRemoteDataSource {

    /**
     * The body is a bare Any(), which carries no fields.
     */
    fun suggestMessages(): Flow<SuggestMessageResponse> =
        chatRequest("/api/chat/suggest_messages", Any(), SuggestMessageResponse::class.java)

    fun pushMessages(): Flow<PushMessageResponse> =
        chatRequest("/api/chat/push_messages", Any(), PushMessageResponse::class.java)

    /**
     * The reply is read as Any, so callers get no typed data, only success or an error.
     */
    fun sendConversationRecord(record: ConversationRequest): Flow<Any> =
        chatRequest("/api/chat/conversation_record", record, Any::class.java)

    companion object {
        @Volatile
        private var instance: ChatRemoteDataSource? = null

        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, keeps two racing threads from each building one. @Volatile makes the new instance
        // visible to other threads.
        fun getInstance(): ChatRemoteDataSource = instance ?: synchronized(this) {
            instance ?: ChatRemoteDataSource().also { instance = it }
        }
    }
}
