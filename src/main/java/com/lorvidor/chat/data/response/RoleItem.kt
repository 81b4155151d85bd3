package com.lorvidor.chat.data.response

import java.io.Serializable

/**
 * A chat role of the catalogue, as read from the role list.
 */
data class RoleItem(
    val roleId: String = "",
    val roleName: String = "",
    val roleIcon: String = "",
    val roleImage: String = "",
    val roleType: String = "",
    val gender: Int = 0,
    val prologue: Prologue = Prologue(),
    val qas: List<Qa> = emptyList(),
    val roleAvatars: List<String> = emptyList(),
) {
    data class Prologue(val text: String = "")

    // Travels in an Intent (SuggestListAdapter), hence Serializable.
    data class Qa(val question: String = "", val apiQuestion: String = "") : Serializable
}
