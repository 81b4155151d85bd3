package com.bribeza.chat.data

import java.util.UUID

/**
 * Generate unique IDs
 */
object IdGenerator {
    /**
     * Generate a unique ID from a random UUID without dashes
     */
    fun generateId(): String {
        // A 36-character UUID minus its 4 dashes gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "")
    }
}
