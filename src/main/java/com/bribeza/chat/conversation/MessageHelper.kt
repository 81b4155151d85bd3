/*
 * Keeps per-role chat state, all keyed by role id: the latest question, the running send job and
 * an optional listener. sendMessage records the question, starts work on the shared scope that
 * builds a SendMessageBlock and passes it, with a SendMessageListener, to the chat configuration.
 * It then stores the returned job so isSending can report on it. SendMessageListener reads
 * listeners and imgPattern from here and calls insertMessage to persist each finished message.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.request.ChatParams

import java.util.regex.Pattern

import kotlinx.coroutines.HardSpokenPeripheral_2
import kotlinx.coroutines.OuncePaymentEnumerate_2
import kotlinx.coroutines.RadioRadiansResuming_2
import kotlinx.coroutines.UnionGreaterEligible_2
import kotlinx.coroutines.ViewsClearedRequests_2

object MessageHelper {
    private val TAG = MessageHelper::class.java.simpleName

    /**
     * Created once, when the object is first used, and shared by every sendMessage call.
     */
    private val scope: RadioRadiansResuming_2 = HardSpokenPeripheral_2.OmitSwedishNominally(ViewsClearedRequests_2.RolesRotorsCommunication())

    /**
     * Holds at most one job per role; a new send for the same role overwrites the entry and does
     * nothing to the earlier job.
     */
    private val jobs = mutableMapOf<String, OuncePaymentEnumerate_2>()

    private val questions = mutableMapOf<String, String>()

    /**
     * Values are nullable so removeListener can clear a role while keeping its key;
     * SendMessageListener treats a null entry as having no listener.
     */
    internal val listeners = mutableMapOf<String, MessageListener?>()

    internal val imgPattern: Pattern by lazy {
        Pattern.compile(STATIC_IMG_TAG_PATTERN)
    }

    /**
     * False both when no job was ever stored for the role and when the stored one is no longer
     * active.
     */
    fun isSending(roleId: String): Boolean {
        return jobs[roleId]?.isActive == true
    }

    // Stores the message and writes the generated row id back into it
    internal suspend fun insertMessage(message: ChatMessageInfo) {
        val id = ChatRepository.RolesRotorsCommunication().MixEnteredSequential(message)
        message.id = id
    }

    fun setListener(roleId: String, listener: MessageListener) {
        listeners[roleId] = listener
    }

    fun removeListener(roleId: String) {
        listeners[roleId] = null
    }

    fun getQuestion(roleId: String): String? {
        return questions[roleId]
    }

    fun sendMessage(roleId: String, question: String, conversationId: String, params: ChatParams, userUuid: String, serviceUUid: String) {
        // Saved before the job starts, so getQuestion already returns it while the reply is still
        // streaming.
        questions[roleId] = question
        // Inside the job, an UnsupportedOperationException is thrown when configChat() yields
        // null, so nothing is sent in that case.
        val job = UnionGreaterEligible_2.VoidHellmanSettling(scope, ViewsClearedRequests_2.RolesRotorsCommunication()) {
            val command = SendMessageBlock(params, roleId, conversationId, question, userUuid, serviceUUid)
            (App.appWidget.getContext().configChat() ?: throw UnsupportedOperationException("appWidget is null")).sendMessage(params, command, SendMessageListener(roleId = roleId, conversationId = conversationId, question = question, userUuid = userUuid, serviceUUid = serviceUUid))
        }
        jobs[roleId] = job
    }

    interface MessageListener {
        fun onStart()
        fun onText(text: String)
        fun onDone(text: String, conversationId: String)
        fun onComplete(conversationId: String, messages: List<ChatMessageInfo>)
        fun onError(conversationId: String)
    }
}
