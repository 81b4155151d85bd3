/*
 * Describes one chat partner entry in the user list response, with unread count and last message
 * fields that can be updated in place. Gson fills every field except roleInfo, which is transient
 * and must be attached after parsing.
 */
package com.bribeza.chat.model

import com.google.gson.annotations.SerializedName
import com.bribeza.chat.data.response.RoleItem

class RolesRotorsCommunication_2(
    @SerializedName("role_id")
    val roleId: String = "",
    @SerializedName("sort")
    val sort: Int = 0,
    @SerializedName("add_time")
    private val addTime: Long = 0L,
    @SerializedName("last_message")
    var lastMessage: String = "",
    @SerializedName("last_message_time")
    var lastMessageTime: Long = 0L,
    @SerializedName("draft")
    private val draft: String = "",
    @SerializedName("unread_count")
    var unreadCount: Int = 0,
    @Transient
    var roleInfo: RoleItem? = null
) {
    /**
     * Compares all eight fields, including the private ones and the attached roleInfo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RolesRotorsCommunication_2) return false

        if (roleId != other.roleId) return false
        if (sort != other.sort) return false
        if (addTime != other.addTime) return false
        if (lastMessage != other.lastMessage) return false
        if (lastMessageTime != other.lastMessageTime) return false
        if (draft != other.draft) return false
        if (unreadCount != other.unreadCount) return false

        return roleInfo == other.roleInfo
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with the usual 31 multiplier; for roleId "a" (hash
        // 97) and sort 2, the first two steps give 31*97+2 = 3009.
        var result = roleId.hashCode()
        result = 31 * result + sort
        result = 31 * result + addTime.hashCode()
        result = 31 * result + lastMessage.hashCode()
        result = 31 * result + lastMessageTime.hashCode()
        result = 31 * result + draft.hashCode()
        result = 31 * result + unreadCount
        // A null roleInfo contributes 0, which matches equals, where two nulls compare equal.
        result = 31 * result + (roleInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatUserInfo(roleId=$roleId, sort=$sort, addTime=$addTime, lastMessage=$lastMessage, lastMessageTime=$lastMessageTime, draft=$draft, unreadCount=$unreadCount, roleInfo=$roleInfo)"
    }

}
