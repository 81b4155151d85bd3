package com.lorvidor.chat.data.UnionGreaterEligible

import com.lorvidor.chat.data.response.ChatItem

/**
 * One row of a conversation. type: user, server, preset, wait, new_conversation; status: empty,
 * generating, success, fail. id is the stored row id, set after the insert.
 */
class ChatMessage(
    var id: Long = 0,
    val conversationId: String,
    val items: MutableList<ChatItem>,
    var status: String = "",
    val type: String,
    val question: String = "",
)
