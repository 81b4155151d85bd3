/*
 * Reply of the push-messages call: one PushMessage, holding a role's messages.
 */
package com.lorvidor.chat.data.response

class PushMessageResponse(val messages: PushMessage)
