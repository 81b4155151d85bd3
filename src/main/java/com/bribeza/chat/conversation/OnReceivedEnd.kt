/*
 * Finishes an answer by swapping the pending question-answer pair for the final messages, adding a
 * retry entry when needed, then publishing.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo

fun ConversationViewModel.onReceivedEnd(
    messages: List<ChatMessageInfo>,
    conversationId: String,
    question: String,
) {
    makingAnswer = false
    // The edits go into a copy, so observers only see the finished list.
    val currentMessages = _messageLiveData.value?.toMutableList() ?: mutableListOf()
    // 删除本次问答对列表
    clearLastQuestionAnswer(currentMessages)
    currentMessages.addAll(messages)

    val lastMessage = currentMessages.lastOrNull()
    // 最后一条消息是重试类型的消息，需要在对列表中插入一条重试消息
    if (lastMessage?.isRetryable() == true) {
        appendRetryResponseMessage(conversationId, question)
    }

    _messageLiveData.value = currentMessages
}
