package com.lorvidor.chat.data.UnionGreaterEligible

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One conversation with a role; its messages are the ChatMessage rows of the same conversationId.
 */
@Entity(tableName = "t_chat_conversation")
class ChatConversation(
    @PrimaryKey
    @ColumnInfo(name = "conversation_id")
    val conversationId: String,
    @ColumnInfo(name = "role_id")
    val roleId: String,
    val title: String = "",
    @ColumnInfo(name = "system_prompt")
    val systemPrompt: String = "",
    @ColumnInfo(name = "last_message")
    val lastMessage: String = "",
    @ColumnInfo(name = "conversation_group", defaultValue = "")
    val conversationGroup: String = "",
    @ColumnInfo(name = "gpt_model", defaultValue = "GPT-3.5")
    val gptModel: String = "GPT-3.5",
)

/** The view model's name for a stored conversation. */
typealias Conversation = ChatConversation
