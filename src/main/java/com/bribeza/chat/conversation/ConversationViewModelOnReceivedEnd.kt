/*
 * Runs when streaming ends: clears makingAnswer and swaps the last question and answer in a copy
 * of the list for the final messages. If the new last message failed generation, it appends a
 * retry response before publishing.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo

/**
 * [ConversationViewModel.onReceivedEnd]：流式结束后更新消息并处理失败情况。
 */
internal fun ConversationViewModel.onReceivedEnd(
    messages: MutableList<ChatMessageInfo>,
    conversationId: String,
    question: String
) {
    makingAnswer = false

    // A missing LiveData value starts from an empty list.
    val currentMessageList = _messageLiveData.value?.toMutableList() ?: mutableListOf()
    clearLastQuestionAnswer(currentMessageList)
    currentMessageList.addAll(messages)

    val lastMessage = currentMessageList.lastOrNull()
    if (lastMessage != null && ChatMessageChecks.isGenerationFailed(lastMessage)) {
        appendRetryResponseMessage(conversationId, question)
    }

    _messageLiveData.value = currentMessageList
}
