package com.lorvidor.chat.data.response

/**
 * Messages a role sends on its own.
 */
class PushMessage(val roleId: String, val messages: List<String>)
