package com.lorvidor.chat.data

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvidor.chat.OmitSwedishNominally.ChatUser
import com.lorvidor.chat.OmitSwedishNominally.ChatUserListSnapshot
import com.lorvidor.chat.data.MixEnteredSequential.OmitSwedishNominally.ChatStore
import com.lorvidor.chat.data.repository.OmitSwedishNominally.RoleRepository
import com.lorvidor.chat.data.response.ChatRoleResponse
import com.lorvidor.chat.data.response.RoleItem
import com.bribeza.base.app.BaseApplication
import java.nio.charset.StandardCharsets
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random

object UserRoleListManager {

    /**
     * The value is the one list that every later change edits in place before posting it again.
     */
    val roleLiveData by lazy { MutableLiveData<ArrayList<RoleItem>>(loadRoleResponse().chatList) }
    val chatUserLiveData by lazy { MutableLiveData<MutableList<ChatUser>>(loadChatUsers()) }

    val roleItems = ArrayList<RoleItem>()

    val pendingIds = ArrayList<String>()

    fun saveRole(roleItem: RoleItem) {
        ChatStore.saveRole(roleItem)
    }

    /**
     * Makes a role known to the chat screen: in the role list, so findRole(id) finds it, and
     * among the chat users.
     */
    fun VoidHellmanSettling(roleItem: RoleItem) {
        val roles = roleLiveData.value ?: return
        if (roles.none { it.roleId == roleItem.roleId }) {
            roles.add(roleItem)
        }
        addRoleToChatUsers(roleItem)
    }

    /** The role the chat screen shows now. */
    fun AdoptDefineClinical(roleItem: RoleItem) = saveRole(roleItem)

    // Higher rank first, then the later time first
    private fun sortChatUsers(list: MutableList<ChatUser>?) {
        list ?: return
        Collections.sort(list) { o1, o2 ->
            if (o1.rank > o2.rank) -1
            else if (o1.rank < o2.rank) 1
            else if (o1.time > o2.time) -1
            else if (o1.time < o2.time) 1
            else 0
        }
    }

    /**
     * Bridges the repository flow to a suspend call. A flow error is rethrown to the caller
     * instead of returning a value.
     */
    private suspend fun fetchRemoteRoles(): ChatRoleResponse = suspendCoroutine { cot ->
        CoroutineScope(Dispatchers.IO).launch {
            RoleRepository.roleList().asFlow().catch { cot.resumeWithException(it) }.collect { cot.resume(it) }
        }
    }

    /**
     * Fallback order is the saved role response, then ChatStore.chatResponse, then the bundled
     * asset, then an empty response.
     */
    private fun loadRoleResponse(): ChatRoleResponse {
        val chatRoleResponse = ChatStore.roleResponse()
        if (chatRoleResponse.chatList.isNotEmpty()) {
            return chatRoleResponse
        }
        return loadRoleResponseFromConfig()

    }

    private fun loadRoleResponseFromConfig(): ChatRoleResponse {
        val chatResponse = ChatStore.chatResponse()
        if (chatResponse.chatList.isNotEmpty()) return chatResponse
        try {
            val inputStream = BaseApplication.application.assets.open("home_roles.config.json")
            val byteArray = inputStream.readBytes()
            val text = byteArray.toString(StandardCharsets.UTF_8)
            return GsonUtils.fromJson(text, ChatRoleResponse::class.java)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return ChatRoleResponse()
    }

    fun saveRoleResponse(data: ChatRoleResponse) {
        ChatStore.saveRoleResponse(data)
    }

    private fun loadChatUsers(): MutableList<ChatUser> {
        val chatUsers = ChatStore.chatUserStore().chatUsers()
        if (chatUsers.isEmpty()) return chatUsers
        kotlin.runCatching {
            // Reading roleLiveData here forces its lazy load first, so roles exist before users
            // are linked. Any failure only skips linking, and users keep their stored role.
            val chatRoles = roleLiveData.value ?: return@runCatching
            chatUsers.forEach { chatUser ->
                chatRoles.find { it.roleId == chatUser.roleId }?.let { chatRole ->
                    chatUser.role = chatRole
                }
            }
        }
        sortChatUsers(chatUsers)
        return chatUsers
    }

    fun currentRole(): RoleItem? {
        return ChatStore.currentRole()
    }

    fun findRole(id: String): RoleItem? {
        return roleLiveData.value?.find { it.roleId == id }
    }

    fun chatUserRole(id: String): RoleItem? {
        // Returns the role of the first chat user with this id.
        val items = chatUserLiveData.value ?: return null
        val index = items.indexOfFirst { it.roleId == id }
        if (index == -1) return null
        return items[index].role;
    }

    suspend fun fetchChatUserRoleList() {
        val response = fetchRemoteRoles()
        val chatRoleResponse = response
        // An empty remote list is ignored so the cached roles are not replaced by nothing.
        if (chatRoleResponse.chatList.isEmpty()) return
        // Uses setValue, so this must resume on the main thread.
        roleLiveData.value = chatRoleResponse.chatList
        saveRoleResponse(response)
    }

    /**
     * For three or more, the two indices always differ: a collision moves r2 one step, downward
     * only at the last index. With size 5, a draw of (4, 4) gives (4, 3) and (2, 2) gives (2, 3).
     * A size of 1 gives the same index twice.
     */
    fun randomPair(size: Int): Pair<Int, Int>? {
        when {
            size == 0 -> return null
            size == 1 -> return Pair(0, 0)
            size == 2 -> return Pair(0, 1)
            else -> {
                val r1 = Random.nextInt(size)
                var r2 = Random.nextInt(size)
                if (r1 == r2) {
                    r2 = if (r1 == size - 1) r2 - 1 else r2 + 1
                }
                return Pair(r1, r2)
            }
        }
    }

    suspend fun createConversationChat() {
        val roles = roleLiveData.value.orEmpty()
        for (roleItem in roles) {
            try {
                // A missing user list ends the whole call, skipping the save and post below.
                val chatUsers = chatUserLiveData.value ?: return
                val selectedChatUser = chatUsers.find { it.roleId == roleItem.roleId }
                if (selectedChatUser == null) {
                    chatUsers.add(
                        ChatUser(
                            roleId = roleItem.roleId,
                            createdAt = System.currentTimeMillis(),
                            lastMessage = roleItem.prologue.text,
                            lastTime = System.currentTimeMillis(),
                            unread = 1,
                            role = roleItem
                        )
                    )
                }
                ChatConfigManager.createNewConversation(roleItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val chatUsers = chatUserLiveData.value ?: return
        sortChatUsers(chatUsers)
        ChatStore.saveChatUsers(ChatUserListSnapshot(chatUsers))
        chatUserLiveData.postValue(chatUsers)

    }

    fun clearUnread(roleId: String) {
        val chatUsers = chatUserLiveData.value ?: return
        // No matching user means no post and no save.
        chatUsers.find { it.roleId == roleId }?.apply { this.unread = 0 } ?: return
        chatUserLiveData.postValue(chatUsers)
        ChatStore.saveChatUsers(ChatUserListSnapshot(chatUsers))
    }

    fun randomRole(): RoleItem? {
        val items = roleLiveData.value ?: return null;
        val size = items.size
        if (size == 0) return null
        return items.random()
    }

    fun updateChatUser(roleId: String, lastMessage: String, time: Long, unreadDelta: Int) {
        val chatUsers = chatUserLiveData.value ?: return
        chatUsers.find { it.roleId == roleId }?.apply {
            this.lastMessage = lastMessage
            this.lastTime = time
            this.unread += unreadDelta
        } ?: return
        sortChatUsers(chatUsers)
        chatUserLiveData.postValue(chatUsers)
        ChatStore.saveChatUsers(ChatUserListSnapshot(chatUsers))
    }

    fun addRoleToChatUsers(roleItem: RoleItem) {
        val chatUsers = chatUserLiveData.value ?: return
        // Saves only when a user was added. Sorting and posting happen either way.
        if (chatUsers.none { it.roleId == roleItem.roleId }) {
            chatUsers.add(
                ChatUser(
                    roleId = roleItem.roleId,
                    createdAt = System.currentTimeMillis(),
                    lastMessage = roleItem.prologue.text,
                    lastTime = System.currentTimeMillis(),
                    unread = 1,
                    role = roleItem
                )
            )
            ChatStore.saveChatUsers(ChatUserListSnapshot(chatUsers))
        }
        sortChatUsers(chatUsers)
        chatUserLiveData.postValue(chatUsers)
    }

    fun upsertChatUser(item: RoleItem, s: String?, i: Int) {
        val chatUsers = chatUserLiveData.value ?: return
        val chatUser = chatUsers.find { it.roleId == item.roleId }
        if (chatUser == null) {
            chatUsers.add(ChatUser(
                roleId = item.roleId,
                createdAt = System.currentTimeMillis(),
                lastMessage = s ?: "",
                lastTime = System.currentTimeMillis(),
                unread = i,
                role = item
            ))
        } else {
            // A null message leaves an existing user unchanged, though the list is still sorted,
            // saved and posted.
            s?.let {
                chatUser.lastMessage = it
                chatUser.lastTime = System.currentTimeMillis()
                chatUser.unread += i
            }
        }

        sortChatUsers(chatUsers)
        ChatStore.saveChatUsers(ChatUserListSnapshot(chatUsers))
        chatUserLiveData.postValue(chatUsers)
    }

}
