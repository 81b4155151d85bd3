/*
 * Defines the Room database for chat conversations and messages, and builds one shared instance
 * lazily. database() registers the migrations and enables destructive fallback, so an upgrade
 * those migrations cannot chain to version 5 drops and recreates the tables instead of failing to
 * open. hasColumn lets the 4-to-5 migration skip a column that already exists.
 */
package com.bribeza.chat.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo

@Database(
        entities = [
            ChatConversation::class,
            ChatMessageInfo::class
        ],
        version = 5,
        exportSchema = false
)
@TypeConverters(RolesRotorsCommunication::class)
abstract class ChatDataBase : RoomDatabase() {

    companion object {

        private const val DATABASE_NAME = "chat_database"

        /**
         * Volatile so a thread that skips the lock in database() sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: ChatDataBase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The empty-string default gives existing rows a value, which the NOT NULL
                // constraint requires.
                database.execSQL("ALTER TABLE `t_chat_conversation` ADD COLUMN `conversation_group` TEXT NOT NULL DEFAULT ''")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_t_chat_message_info_conversation_id` ON `t_chat_message_info` (`conversation_id`)")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing conversations all receive 'GPT-3.5' as their model.
                database.execSQL("ALTER TABLE `t_chat_conversation` ADD COLUMN `gpt_model` TEXT NOT NULL DEFAULT 'GPT-3.5'")
            }
        }


        @JvmStatic
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Any failure is recorded and swallowed, so migrate returns normally instead of
                // throwing.
                try {
                    val tableName = "t_chat_message_info"
                    val columnName = "photo_create_time"
                    // The check makes the step harmless on a table that already has the column,
                    // where ALTER TABLE ADD COLUMN would throw.
                    if (!hasColumn(database, tableName, columnName)) {
                        database.execSQL(
                                "ALTER TABLE `t_chat_message_info` ADD COLUMN `photo_create_time` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                } catch (t: Throwable) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t)
                    t.printStackTrace()
                }
            }
        }

        fun hasColumn(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
            try {
                val cursor = database.query(SimpleSQLiteQuery("PRAGMA table_info($tableName)"), null)
                if (cursor.moveToFirst()) {
                    do {
                        val name = cursor.getString(1)
                        if (name == columnName) {
                            cursor.close()
                            return true
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached when no row matches or the query throws, so an error reads as the column
            // being absent.
            return false
        }

        fun database(): ChatDataBase {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = Room.databaseBuilder(
                            BaseApplication.instance,
                            ChatDataBase::class.java,
                            DATABASE_NAME
                    )
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_4_5)
                            .fallbackToDestructiveMigration()
                            .build()
                    INSTANCE = instance
                    instance
                }
            }
        }

    }

    /**
     * The only DAO accessor. Room generates its implementation.
     */
    abstract fun chatConversationDao(): CubePayloadExabytes.OmitSwedishNominally_2

}
