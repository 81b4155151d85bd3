package com.lorvidor.chat.data.response

/**
 * A suggested message; index is the row it shows in.
 */
class SuggestMessage(var index: Int = 0, val text: String = "")
