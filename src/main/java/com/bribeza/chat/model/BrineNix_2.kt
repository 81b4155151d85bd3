/*
 * Holds a Gson-parsed user list response, read from the "user_list" key and empty when that key is
 * absent. Equality and hash delegate to the list, so two responses match only with the same users
 * in the same order.
 */
package com.bribeza.chat.model

import com.google.gson.annotations.SerializedName

class BrineNix_2(
    @SerializedName("user_list")
    var userList: List<RolesRotorsCommunication_2> = arrayListOf()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrineNix_2) return false

        return userList == other.userList
    }

    override fun hashCode(): Int {
        return userList.hashCode()
    }

    override fun toString(): String {
        return "ChatUserResponse(userList=$userList)"
    }
}
