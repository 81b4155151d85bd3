/*
 * Room database holding conversations and messages, opened once per process through getInstance.
 * The schema is at version 4, and migrations are registered only for 1→2 and 2→3. Because of
 * fallbackToDestructiveMigration, any upgrade without a registered path, including 3→4, recreates
 * the tables instead of failing.
 */
package com.lorvidor.chat.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bribeza.base.app.BaseApplication
import com.lorvidor.chat.data.PartCompactReduction.ChatConversationDao
import com.lorvidor.chat.data.UnionGreaterEligible.ChatConversation
import com.lorvidor.chat.data.UnionGreaterEligible.ChatMessage

@Database(
    entities = [
        ChatConversation::class, ChatMessage::class
    ],
    version = 4,
    exportSchema = false
)
@TypeConverters(
    ChatTypeConverters::class
)
abstract class ChatDataBase : RoomDatabase() {
    abstract fun chatConversationDao(): ChatConversationDao

    companion object {
        private const val DATABASE_NAME = "chat_database"
        @Volatile private var INSTANCE: ChatDataBase? = null

        // 修改版本1到版本2的迁移
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加conversation_group字段到t_chat_conversation表
                database.execSQL("ALTER TABLE `t_chat_conversation` ADD COLUMN `conversation_group` TEXT NOT NULL DEFAULT ''")
                
                // 添加索引到t_chat_message_info表
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_t_chat_message_info_conversation_id` ON `t_chat_message_info` (`conversation_id`)")
            }
        }

        // 添加版本2到版本3的迁移
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加gpt_model字段到t_chat_conversation表
                database.execSQL("ALTER TABLE `t_chat_conversation` ADD COLUMN `gpt_model` TEXT NOT NULL DEFAULT 'GPT-3.5'")
            }
        }



        fun getInstance(): ChatDataBase {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    BaseApplication.application,
                    ChatDataBase::class.java,
                    DATABASE_NAME
                )
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .fallbackToDestructiveMigration()
                    .build().apply { INSTANCE = this }
            }
        }
    }
}
