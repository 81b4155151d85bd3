/*
 * roleList always returns the same RoleListRequest object, and its asFlow hands back
 * ChatRoleRepository's getChatRoles Flow.
 */
package com.lorvidor.chat.data.repository.OmitSwedishNominally

import com.lorvidor.chat.data.repository.ChatRoleRepository
import com.lorvidor.chat.data.response.ChatRoleResponse
import kotlinx.coroutines.flow.Flow

/**
 * The role list request of UserRoleListManager, answered by ChatRoleRepository.
 */
object RoleRepository {
    fun roleList(): RoleListRequest = RoleListRequest

    object RoleListRequest {
        fun asFlow(): Flow<ChatRoleResponse> = ChatRoleRepository.getInstance().getChatRoles()
    }
}
