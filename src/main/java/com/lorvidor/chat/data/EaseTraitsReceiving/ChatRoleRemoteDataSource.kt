/*
 * Fetches the role catalogue from the business host through chatRequest, as a Flow that emits the
 * reply once. getInstance hands every caller one shared instance, built under the same
 * double-checked lock.
 */
package com.lorvidor.chat.data.EaseTraitsReceiving

import com.lorvidor.chat.data.response.ChatRoleResponse
import kotlinx.coroutines.flow.Flow

class ChatRoleRemoteDataSource {

    /** The backend's role catalogue. */
    fun getChatRoles(): Flow<ChatRoleResponse> =
        chatRequest("/api/chat/roles", Any(), ChatRoleResponse::class.java)

    companion object {
        @Volatile
        private var instance: ChatRoleRemoteDataSource? = null

        fun getInstance(): ChatRoleRemoteDataSource = instance ?: synchronized(this) {
            instance ?: ChatRoleRemoteDataSource().also { instance = it }
        }
    }
}
