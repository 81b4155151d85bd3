/*
 * Puts each streamed chunk into the generating placeholder's first item in place, then posts a
 * refresh flag; other states are ignored.
 */
package com.bribeza.chat.conversation

fun ConversationViewModel.onStreamReceive(
    streamMessage: String,
) {
    val currentMessages = _messageLiveData.value?.toMutableList() ?: mutableListOf()
    if (currentMessages.lastOrNull()?.state == "generating") {
        currentMessages.lastOrNull()?.messageItems?.firstOrNull()?.content = streamMessage
        refreshStreamChatFlow.postValue(true)
    }
}
