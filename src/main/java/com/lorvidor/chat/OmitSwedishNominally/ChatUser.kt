package com.lorvidor.chat.OmitSwedishNominally

import com.lorvidor.chat.data.response.RoleItem

/**
 * A role the user chats with, as the role list shows it: its last message, when it came and how
 * many are unread. The list is ordered by rank, then by time.
 */
class ChatUser(
    val roleId: String,
    val createdAt: Long,
    var lastMessage: String,
    var lastTime: Long,
    var unread: Int,
    var role: RoleItem,
    val rank: Int = 0,
) {
    val time: Long get() = lastTime
}
