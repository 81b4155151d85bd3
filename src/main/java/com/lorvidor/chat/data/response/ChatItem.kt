package com.lorvidor.chat.data.response

/**
 * One part of a chat message; the type is "text".
 */
data class ChatItem(val type: String, var content: String)
