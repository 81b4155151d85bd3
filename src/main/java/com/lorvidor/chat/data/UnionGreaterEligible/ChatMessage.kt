package com.lorvidor.chat.data.UnionGreaterEligible

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lorvidor.chat.data.response.ChatItem

/**
 * One row of a conversation. type: user, server, preset, wait, new_conversation; status: empty,
 * generating, success, fail. id is the stored row id, set after the insert.
 */
@Entity(tableName = "t_chat_message_info", indices = [Index(value = ["conversation_id"])])
class ChatMessage(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "conversation_id")
    val conversationId: String,
    val items: MutableList<ChatItem>,
    var status: String = "",
    val type: String,
    val question: String = "",
)
