/*
 * Room converters that store Date values as epoch-millisecond Long columns and ChatItem lists as
 * Gson JSON text.
 */
package com.lorvidor.chat.data

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorvidor.chat.data.response.ChatItem
import java.util.Date

class ChatTypeConverters {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // Null maps to null, so nullable date columns round-trip.
        return date?.time
    }

    @TypeConverter
    fun timestampToDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun jsonToChatItems(json: String): MutableList<ChatItem> {
        // TypeToken keeps the ChatItem element type, so Gson builds ChatItem objects.
        val type = object : TypeToken<ArrayList<ChatItem>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    @TypeConverter
    fun chatItemsToJson(list: MutableList<ChatItem>): String {
        return GsonUtils.toJson(list)
    }
}
