/*
 * Defines a Room table row holding one batch of chat message items for a conversation, plus its
 * sender, state and timestamps. Room builds rows through the secondary constructor, because the
 * extra property is left out of the table. Equality and hashing rest on the generated row id
 * alone.
 */
package com.bribeza.chat.data.UnionGreaterEligible

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.bribeza.chat.data.response.ChatItem

import java.util.Date

/**
 * The conversation_id index lets queries that filter messages by conversation avoid scanning the
 * whole table.
 */
@Entity(
    tableName = "chat_message_info",
    ignoredColumns = ["extra"],
    indices = [Index(value = ["conversation_id"])]
)
class BrineNix_2(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "conversation_id")
    val conversationId: String,
    @ColumnInfo(name = "message_items", defaultValue = "")
    val messageItems: ArrayList<ChatItem>,
    @ColumnInfo(name = "state")
    var state: String = "empty",
    @ColumnInfo(name = "from")
    val from: String = "user",
    @ColumnInfo(name = "answer_of_input")
    val answerOfInput: String = "",
    @ColumnInfo(name = "recode_create_time")
    val recordCreateTime: Date = Date(),
    @ColumnInfo(name = "recode_update_time")
    val recordUpdateTime: Date = Date(),
    @ColumnInfo(name = "photo_create_time")
    val photoCreateTime: Long = 0,
    private val extra: String = ""
) {
    // Constructor without the ignored "extra" column
    constructor(
        id: Long,
        conversationId: String,
        messageItems: ArrayList<ChatItem>,
        state: String,
        from: String,
        answerOfInput: String,
        recordCreateTime: Date,
        recordUpdateTime: Date,
        photoCreateTime: Long
    ) : this(
        id,
        conversationId,
        messageItems,
        state,
        from,
        answerOfInput,
        recordCreateTime,
        recordUpdateTime,
        photoCreateTime,
        ""
    )

    /**
     * Only id is compared, so two rows not yet inserted (both id 0) count as equal, while one row
     * with changed content stays equal to its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BrineNix_2
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Prints extra too, though that value is not stored in the table.
     */
    override fun toString(): String {
        return "ChatMessageInfo(id=$id, conversationId=$conversationId, messageItems=$messageItems, state=$state, from=$from, answerOfInput=$answerOfInput, recordCreateTime=$recordCreateTime, recordUpdateTime=$recordUpdateTime, photoCreateTime=$photoCreateTime, extra=$extra)"
    }
}
