/*
 * Routes a receive failure, with its question and conversation id, to onMessageReceivedError.
 */
package com.bribeza.chat.conversation

fun ConversationViewModel.onReceivedError(question: String, conversationId: String) {
    onMessageReceivedError(question, conversationId)
}
