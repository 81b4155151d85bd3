/*
 * Writes each stream chunk into the last item of the last message, only while that message is
 * "generating", then signals refreshStreamChatFlow.
 */
package com.bribeza.chat.conversation

/**
 * [ConversationViewModel.onStreamReceive]：接收流式数据。
 */
internal fun ConversationViewModel.onStreamReceive(streamMessage: String) {
    val currentMessageList = _messageLiveData.value?.toMutableList() ?: mutableListOf()
    if (currentMessageList.lastOrNull()?.state == "generating") {
        // Content is replaced, not appended.
        currentMessageList.lastOrNull()?.messageItems?.last()?.content = streamMessage
        _messageLiveData.value = currentMessageList
        refreshStreamChatFlow.postValue(true)
    }
}
