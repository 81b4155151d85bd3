package com.lorvidor.chat.data.UnionDetachPasswords

/**
 * The body of a chat request: the question, its conversation and the role that answers.
 */
class ChatParams(val question: String, val conversationId: String, val roleId: String)
