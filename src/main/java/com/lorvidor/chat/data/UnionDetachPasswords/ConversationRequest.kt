package com.lorvidor.chat.data.UnionDetachPasswords

/**
 * The messages of a conversation, sent to the backend as its record.
 */
class ConversationRequest {
    var conversationId: String = ""
    val messages: MutableList<String> = ArrayList()
}
