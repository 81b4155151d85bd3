package com.lorvidor.chat.data

import com.lorvidor.chat.data.repository.ChatRepository
import com.lorvidor.chat.data.response.RoleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object RuleRegularAssistive {
    /**
     * A role opened for the first time gets its first conversation, with the role's prologue,
     * before its chat screen reads the history.
     */
    fun RolesRotorsCommunication(roleItem: RoleItem) = runBlocking(Dispatchers.IO) {
        if (ChatRepository.getInstance().getConversations(roleItem.roleId).isEmpty()) {
            ChatConfigManager.createNewConversation(roleItem)
        }
    }
}
