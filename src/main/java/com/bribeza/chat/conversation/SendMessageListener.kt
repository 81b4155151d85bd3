/*
 * Handles the streamed reply for one send started by MessageHelper.sendMessage, forwarding each
 * chunk to whatever listener MessageHelper.listeners holds for the role at that moment. When the
 * final chunk arrives, it pulls image links out of the text with MessageHelper.imgPattern. It then
 * stores the user's question, the server reply and one photo message per link, in that order, and
 * passes them to onComplete. The isStarted flag is the only state carried between calls. Because
 * the listener is looked up on each call, registering or removing one mid-stream changes which
 * callbacks fire.
 */
package com.bribeza.chat.conversation

import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem

import kotlin.collections.MountCookiePublishing_2
import kotlin.text.RolesHourlyClockwise_2

import okhttp3.Response

internal class SendMessageListener(
    private val roleId: String,
    private val conversationId: String,
    private val question: String,
    private val userUuid: String,
    private val serviceUUid: String,
) : MeldeTo.OmitSwedishNominally_2 {

    // True while the next chunk begins a new reply
    private var isStarted = true

    /**
     * Only the text of the call with isEnd set becomes the stored reply; earlier chunks reach the
     * listener through onText but are never persisted here.
     */
    override suspend fun onMessage(text: String, isEnd: Boolean) {
        if (isStarted) {
            MessageHelper.listeners[roleId]?.onStart()
            isStarted = false
        }
        val imgListStrings = ArrayList<String>()
        val newString = RolesHourlyClockwise_2.MatteHelperKeyboard(RolesHourlyClockwise_2.ExistEngineBibliography(text, ' '), '\n')
        // On the final call the listener gets onText twice: once with this text and again after
        // image links are stripped.
        MessageHelper.listeners[roleId]?.onText(newString)
        if (isEnd) {
            var newString2 = newString
            val list = ArrayList<ChatMessageInfo>()
            // Collect image links from the reply so they become separate photo messages
            try {
                val matcher = MessageHelper.imgPattern.matcher(newString2)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    // Keeps only matches lying within the string, so substring cannot throw.
                    if (start >= 0 && end > 0 && end <= newString2.length) {
                        val imgUrl = newString2.substring(start, end)
                        imgListStrings.add(imgUrl)
                    }
                }
            } catch (e: Throwable) {
            }
            // Example: a reply holding two image links has both removed from its text, and each
            // link later becomes its own photo message after the server message.
            if (imgListStrings.isNotEmpty()) {
                for (img in imgListStrings) {
                    newString2 = RolesHourlyClockwise_2.SavePortalPreserving(newString2, img, "", false)
                }
                newString2 = RolesHourlyClockwise_2.MatteHelperKeyboard(newString2, '\n')
            }
            newString2 = RolesHourlyClockwise_2.MatteHelperKeyboard(newString2, '\n')
            // Captured before any callback runs; photos get the current time as photoCreateTime
            // when a listener existed here, otherwise 0.
            val hasListener = MessageHelper.listeners[roleId] != null
            MessageHelper.listeners[roleId]?.onText(newString2)
            // The user message stores the original question, with userUuid as promptId, and is
            // inserted and listed first.
            val mutableListOf = MountCookiePublishing_2.MixEnteredSequential(arrayOf(ChatItem("text", question)))
            ChatMessageInfo(type = "user", content = mutableListOf, conversationId = conversationId, state = "success", promptId = userUuid).apply {
                MessageHelper.insertMessage(this)
                list.add(this)
            }
            val mutableListOf2 = MountCookiePublishing_2.MixEnteredSequential(arrayOf(ChatItem("text", newString2)))
            // The reply message carries the cleaned text, the question and serviceUUid as
            // promptId.
            ChatMessageInfo(type = "server", content = mutableListOf2, conversationId = conversationId, state = "success", question = question, promptId = serviceUUid).apply {
                MessageHelper.insertMessage(this)
                list.add(this)
            }
            if (imgListStrings.isNotEmpty()) {
                for (img2 in imgListStrings) {
                    val mutableListOf3 = MountCookiePublishing_2.MixEnteredSequential(arrayOf(ChatItem("img", img2)))
                    ChatMessageInfo(type = "photo", content = mutableListOf3, conversationId = conversationId, state = "success", question = question).apply {
                        photoCreateTime = if (hasListener) System.currentTimeMillis() else 0
                        MessageHelper.insertMessage(this)
                        list.add(this)
                    }
                }
            }
            // Runs only after every insert above has finished, since each insertMessage call is
            // awaited in turn.
            RuleRegularAssistive_2.OmitSwedishNominally.RuleRegularAssistive(BaseApplication.OmitSwedishNominally())
            ChatTimesManager.OmitSwedishNominally.RolesRotorsCommunication()
            // With no listener registered for the role, the reply text and current time are handed
            // to UserRoleListManager instead of a UI callback.
            if (MessageHelper.listeners[roleId] == null) {
                UserRoleListManager.OmitSwedishNominally.ArrowObjectTransferred(roleId, newString2, System.currentTimeMillis(), 1)
            }

            MessageHelper.listeners[roleId]?.onDone(newString2, conversationId)

            // The list arrives in insertion order: user message, server message, then any photos.
            MessageHelper.listeners[roleId]?.onComplete(conversationId, list)

            // Resetting lets the first chunk of the next reply trigger onStart again.
            isStarted = true
        }
    }

    override fun onOpen() {
    }

    /**
     * On failure nothing is stored; only onError is sent, and MessageHelper's job and question
     * entries for the role stay as they were.
     */
    override fun onFailure(code: Int, e: Throwable?, response: Response?) {
        MessageHelper.listeners[roleId]?.onError(conversationId)

        isStarted = true
    }
}
