package com.lorvidor.chat.OmitSwedishNominally

/**
 * The chat users as they are stored.
 */
class ChatUserListSnapshot(private val list: List<ChatUser>?) {
    fun chatUsers(): MutableList<ChatUser> = ArrayList(list.orEmpty())
}
