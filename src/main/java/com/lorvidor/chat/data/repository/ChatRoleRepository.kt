/*
 * Exposes chat roles as a Flow taken unchanged from ChatRoleRemoteDataSource, through one lazily
 * created shared instance.
 */
package com.lorvidor.chat.data.repository

import com.lorvidor.chat.data.EaseTraitsReceiving.ChatRoleRemoteDataSource
import com.lorvidor.chat.data.response.ChatRoleResponse
import kotlinx.coroutines.flow.Flow

class ChatRoleRepository(
    private val remoteDataSource: ChatRoleRemoteDataSource,
) {

    fun getChatRoles():Flow<ChatRoleResponse>{
        return remoteDataSource.getChatRoles()
    }


    companion object {
        @Volatile private var instance: ChatRoleRepository? = null

        fun getInstance(
            remoteDataSource: ChatRoleRemoteDataSource = ChatRoleRemoteDataSource.getInstance()
        ): ChatRoleRepository {
            // Arguments only count on the first call. After that, the instance that is already
            // stored is returned.
            return instance ?: synchronized(this) {
                instance ?: ChatRoleRepository(
                    remoteDataSource
                ).also { instance = it }
            }
        }

    }
}
