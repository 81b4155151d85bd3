package com.lorvidor.chat.OmitSwedishNominally

import com.lorvidor.chat.data.response.RoleItem

/**
 * One row of the chat role list: the role, its last message and its unread count.
 */
class ChatRoleItem(val role: RoleItem, val message: String, val unreadCount: Int)
