/*
 * Streams a chat reply for a role over HTTP on an IO coroutine, reports progress to a per-role
 * listener, and saves both the question and the reply through ChatRepository. sendMessage records
 * the question and launches a job stored under the roleID. The job reads the response body one
 * code point at a time and pushes throttled partial text to the listener. At end of stream it
 * stores the user question, then the server reply. If no listener is attached at completion, the
 * reply goes to UserRoleListManager instead of onComplete, and any exception is recorded to
 * Crashlytics and reported through onError.
 */
package com.fast.vpn.conversation

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvidor.chat.data.UnionDetachPasswords.ChatParams
import com.lorvidor.chat.data.UnionGreaterEligible.ChatMessage
import com.lorvidor.chat.data.UserRoleListManager
import com.lorvidor.chat.data.repository.ChatRepository
import com.lorvidor.chat.data.response.ChatItem
import com.bribeza.base.app.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Collections

object MessageHelper {

    private val tag = MessageHelper::class.java.simpleName

    // 创建一个持久的协程作用域
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Holds the latest job per role; each sendMessage call overwrites the previous entry for that
     * roleID.
     */
    private val jobs = mutableMapOf<String, Job>()

    /**
     * Writes the message and copies the ID that the repository returns back onto the same object,
     * so callers holding it see the stored ID.
     */
    private suspend fun insertMessage(chatMessage: ChatMessage) {
        val chatRepository = ChatRepository.getInstance()
        val messageID = chatRepository.insertMessage(chatMessage)
        chatMessage.id = messageID
    }


    /**
     * removeListener stores null rather than removing the key, so later lookups return null either
     * way; the map is synchronized because the IO job and callers on other threads both read it.
     */
    private var listeners: MutableMap<String, MessageListener?> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Keeps only the last question sent per role, which getQuestion returns.
     */
    private val questions: MutableMap<String, String> = mutableMapOf()

    fun setListener(roleID: String, listener: MessageListener) {
        listeners[roleID] = listener
    }

    fun removeListener(roleID: String) {
        listeners[roleID] = null
    }

    fun getQuestion(roleID: String): String? {
       return  questions[roleID]
    }

    /**
     * Returns false when no job was ever launched for the role, or when the latest one has
     * finished or failed.
     */
    fun isJobActive(roleID: String): Boolean {
        return jobs[roleID]?.isActive == true
    }


    fun sendMessage(
        roleID: String,
        question: String,
        conversationId: String,
        params: ChatParams
    ) {

        // Stored before launching, so getQuestion already sees the new question while the stream
        // runs.
        questions[roleID] = question

        jobs[roleID] = scope.launch(Dispatchers.IO) {
            runCatching {
                StreamHttpClient.VoidHellmanSettling()
                    .newCall(StreamHttpClient.BrineNix(params))
                    .execute()
                    .use { response ->
                        // 检查响应内容

                        if (!response.isSuccessful) {
                            // A non-success status ends the call here, with no onStart and nothing
                            // saved.
                            listeners[roleID]?.onError(conversationId)
                            return@use
                        }

                        // 获取响应体并检查是否有数据流
                        val responseBody = response.body ?: return@use
                        // A missing body or source also ends the call, with no listener callback
                        // at all.
                        val source = responseBody.source() ?: return@use

                        source.use {
                            listeners[roleID]?.onStart()

                            val buffer = StringBuilder()

                            // Starting at 0 makes the first code point trigger an update
                            // immediately.
                            var lastUpdateTimestamp = 0L

                            while (true) {
                                if (source.exhausted()) {
                                    // Flushes the full text at end of stream, because the last
                                    // throttled partial can be up to 50 ms behind.
                                    listeners[roleID]?.onPartial(buffer.toString())

                                    // The user's question is saved only after the whole reply has
                                    // arrived, and it is saved even when the reply is empty.
                                    insertMessage(
                                        ChatMessage(
                                            0,
                                            conversationId,
                                            arrayListOf(ChatItem("text", question)),
                                            "success",
                                            "user"
                                        )
                                    )
                                    break
                                }

                                // Reads a whole UTF-8 code point, so a multi-byte character is
                                // never split across partial updates.
                                buffer.appendCodePoint(source.readUtf8CodePoint())

                                // 每50ms更新一次UI，避免过于频繁的更新
                                if (System.currentTimeMillis() - lastUpdateTimestamp >= 50) {
                                    // For example, code points arriving at 0, 20 and 60 ms produce
                                    // updates at 0 and 60 ms only.
                                    listeners[roleID]?.onPartial(buffer.toString())
                                    lastUpdateTimestamp = System.currentTimeMillis()
                                }
                            }

                            //缓存
                            insertMessage(
                                ChatMessage(
                                    0,
                                    conversationId,
                                    arrayListOf(ChatItem("text", buffer.toString())),
                                    "success",
                                    "server",
                                    question
                                )
                            )
                            com.fast.vpn.common.MixEnteredSequential.OmitSwedishNominally.RolesHourlyClockwise(BaseApplication.OmitSwedishNominally())
                            // Runs only after both inserts have succeeded.
                            ChatTimesManager.consumeTimes()

                            // With no listener attached, the reply is recorded in the role list
                            // with the current time and a count of 1.
                            if (listeners[roleID] == null) {
                                UserRoleListManager.updateChatUser(
                                    roleID,
                                    buffer.toString(),
                                    System.currentTimeMillis(),
                                    1
                                )
                            }
                            listeners[roleID]?.onComplete(buffer.toString(), conversationId)
                        }
                    }
            }.onFailure { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
                error.printStackTrace()
                // 发生错误
                Log.e(tag, "onFailure == " + error.message)
                // Any exception reaches here, including one thrown by the inserts after onStart,
                // and the listener then gets onError.
                listeners[roleID]?.onError(conversationId)
            }

        }

    }


    /**
     * Every callback is invoked on the IO dispatcher thread, so implementers must move UI work to
     * the main thread themselves.
     */
    interface MessageListener {

        fun onStart()

        fun onPartial(text: String)
        fun onComplete(text: String, conversationId: String)
        fun onError(conversationId: String)
    }

}
