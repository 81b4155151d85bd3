package com.lorvidor.chat.data.response

/**
 * Suggested messages by the role's gender: "man" and "girl".
 */
class SuggestMessageResponse(val messages: Map<String, List<SuggestMessage>> = emptyMap())
