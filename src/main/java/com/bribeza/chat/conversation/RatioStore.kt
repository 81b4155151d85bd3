/*
 * Keeps one in-memory list of ratio items; setRatios replaces the whole list, and getRatios
 * returns a copy.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.RatioItem

object RatioStore {
    private val items: MutableList<RatioItem> = mutableListOf()
    fun setRatios(data: List<RatioItem>) {
        items.clear()
        items.addAll(data)
    }

    fun getRatios(): List<RatioItem> {
        return items.toList()
    }
}
