/*
 * Stores the current role, the role catalogue and the chat users as Gson JSON strings, one key
 * each, through MixEnteredSequential_2. Reads parse them back with Gson and fall back to null or
 * an empty object.
 */
package com.lorvidor.chat.data.MixEnteredSequential.OmitSwedishNominally

import VoidArtistCervical.MixEnteredSequential_2
import com.blankj.utilcode.util.GsonUtils
import com.lorvidor.chat.OmitSwedishNominally.ChatUserListSnapshot
import com.lorvidor.chat.data.response.ChatRoleResponse
import com.lorvidor.chat.data.response.RoleItem

/**
 * Keeps the chat's state in the app's preferences, as JSON: the current role, the role list and
 * the chat users.
 */
object ChatStore {
    private const val KEY_CURRENT_ROLE = "sp_key_chat_current_role"
    private const val KEY_ROLE_RESPONSE = "sp_key_chat_role_response"
    private const val KEY_CHAT_RESPONSE = "sp_key_chat_response"
    /**
     * Changing one of these key strings leaves data saved under the old key unread.
     */
    private const val KEY_CHAT_USERS = "sp_key_chat_users"

    /**
     * An absent key is read with the empty-string default. runCatching turns any exception from
     * reading or parsing into null, so a corrupt value reads as missing instead of throwing.
     */
    private fun <T> read(key: String, clazz: Class<T>): T? =
        runCatching { GsonUtils.fromJson(MixEnteredSequential_2.MixEnteredSequential(key, ""), clazz) }.getOrNull()

    fun saveRole(roleItem: RoleItem) = MixEnteredSequential_2.EaseTraitsReceiving(KEY_CURRENT_ROLE, GsonUtils.toJson(roleItem))

    fun currentRole(): RoleItem? = read(KEY_CURRENT_ROLE, RoleItem::class.java)

    /**
     * Falls back to an empty catalogue, so callers never get null.
     */
    fun roleResponse(): ChatRoleResponse = read(KEY_ROLE_RESPONSE, ChatRoleResponse::class.java) ?: ChatRoleResponse()

    fun chatResponse(): ChatRoleResponse = read(KEY_CHAT_RESPONSE, ChatRoleResponse::class.java) ?: ChatRoleResponse()

    fun saveRoleResponse(data: ChatRoleResponse) =
        MixEnteredSequential_2.EaseTraitsReceiving(KEY_ROLE_RESPONSE, GsonUtils.toJson(data))

    /**
     * With nothing stored, the snapshot wraps null, and its chatUsers() then returns an empty
     * mutable list.
     */
    fun chatUserStore(): ChatUserListSnapshot =
        read(KEY_CHAT_USERS, ChatUserListSnapshot::class.java) ?: ChatUserListSnapshot(null)

    fun saveChatUsers(snapshot: ChatUserListSnapshot) =
        MixEnteredSequential_2.EaseTraitsReceiving(KEY_CHAT_USERS, GsonUtils.toJson(snapshot))
}
