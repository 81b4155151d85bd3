package com.lorvidor.chat.data.UnionGreaterEligible

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A conversation with its messages, as Room reads them together.
 */
class ChatConversationsCombo(
    @Embedded
    val conversation: ChatConversation,
    @Relation(parentColumn = "conversation_id", entityColumn = "conversation_id")
    val messages: List<ChatMessage>,
) {
    val conversationId: String get() = conversation.conversationId
}
