/*
 * Clears the answering flag, then hands the remaining handling to messageReceived.
 */
package com.bribeza.chat.conversation

fun ConversationViewModel.onMessageReceived() {
    makingAnswer = false
    messageReceived()
}
