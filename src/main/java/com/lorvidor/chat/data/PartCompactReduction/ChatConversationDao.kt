/*
 * Room access to conversations and their messages. A conversation is upserted by its id, and a
 * message is appended with a generated id. Reads return both in the order they were stored.
 */
package com.lorvidor.chat.data.PartCompactReduction

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvidor.chat.data.UnionGreaterEligible.ChatConversation
import com.lorvidor.chat.data.UnionGreaterEligible.ChatConversationsCombo
import com.lorvidor.chat.data.UnionGreaterEligible.ChatMessage

@Dao
interface ChatConversationDao {

    /**
     * With REPLACE, saving a conversation whose conversation_id already exists overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConversation(conversation: ChatConversation)

    /**
     * Returns the generated row id. With autoGenerate, an id of 0 counts as unset.
     */
    @Insert
    fun insertMessage(message: ChatMessage): Long

    /** A role's conversations, oldest first, each with its messages in the order they were saved. */
    @Transaction
    @Query("SELECT * FROM t_chat_conversation WHERE role_id = :roleId ORDER BY rowid")
    fun getConversations(roleId: String): List<ChatConversationsCombo>

    @Query("SELECT * FROM t_chat_message_info WHERE conversation_id = :conversationId ORDER BY id")
    fun getMessages(conversationId: String): List<ChatMessage>
}
