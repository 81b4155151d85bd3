/*
 * Keeps the signed-in user in a shared companion cache backed by SpUtils under "sp_key_auth_user"
 * and tells registered listeners when it changes. When no user with a non-blank uid is found,
 * refreshVisitorLogin requests a visitor account and passes it to saveUser, which stores it,
 * caches it, sets the analytics user id and notifies listeners. Each instance registers with
 * HttpManager, so user state codes arrive at handleNetworkChange through onUserStateChanged.
 * initialize must run before authManager is read.
 */
package com.bribeza.base.auth

import AlbeTix.CompletionListener
import VoidArtistCervical.MixEnteredSequential_2 as SpUtils
import WelteBex.AnalyticsHelper
import ZendaDex.ApiEndpoints
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.bean.User
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.yolohttp.HttpManager
import com.bribeza.yolohttp.UserChangeListener
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseAuthManager : UserChangeListener {

    companion object {
        // 用户信息记录本地
        private var authUser: User? = null

        /**
         * Being lateinit, reading this before initialize throws
         * UninitializedPropertyAccessException.
         */
        lateinit var authManager: BaseAuthManager
            private set

        val currentUser: User?
            get() {
                if (authUser != null && authUser?.uid!!.isNotBlank()) {
                    return authUser
                }
                // Reached when the cache is empty or holds a blank uid, so the stored copy is read
                // through SpUtils.VoidHellmanSettling.
                return SpUtils.VoidHellmanSettling("sp_key_auth_user", null, User::class.java)
            }

        fun initialize(auth: BaseAuthManager) {
            authManager = auth
        }
    }

    /**
     * Copy-on-write lists let notifyAuthStateChanged iterate while other threads add listeners.
     */
    private val authStateListeners: MutableList<AuthStateListener> = CopyOnWriteArrayList()
    private val observers: MutableList<Any> = CopyOnWriteArrayList()

    init {
        try {
            //注册用户状态监听器
            HttpManager.getInstance().addListener(this)
            // The cache lives in the companion, so every new instance reloads it from storage.
            authUser = SpUtils.VoidHellmanSettling("sp_key_auth_user", null, User::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化游客登录
     */
    open fun refreshVisitorLogin() {
        // A current user with a non-blank uid means no visitor request is sent.
        if (currentUser != null && currentUser!!.uid.isNotBlank()) {
            return
        }
        //游客登录
        HttpManager.getInstance().request(
            ApiEndpoints.secondaryLoginVisitorUrl(),
            BaseRequest(),
            AuthResponse::class.java,
            CompletionListener { task ->
                if (!task.isComplete) {
                    // An unfinished task is ignored, so nothing is saved and listeners are not
                    // notified.
                    return@CompletionListener
                }
                val response = task.result
                val user2 = User()
                user2.loginWith = "visitor"
                user2.profile = response.profile
                user2.uid = response.uid
                user2.token = response.token
                saveUser(user2)
            }
        )
    }

    override fun onUserStateChanged(code: Int) {
        handleNetworkChange(code)
    }

    /**
     * 处理用户状态变更
     * @param isConnected Int 服务器的错误码
     */
    open fun handleNetworkChange(isConnected: Int) {
        // The base version throws for every code delivered through onUserStateChanged, so a
        // subclass that receives these codes overrides it.
        throw NullPointerException()
    }

    /**
     * 通知所有登录监听器，登录状态变更。
     */
    protected fun notifyAuthStateChanged() {
        // Listeners run later on the main thread, so this returns before any of them are called.
        GlobalScope.launch(context = Dispatchers.Main) {
            for (listener in authStateListeners) {
                listener.onAuthStateChanged()
            }
        }
    }

    /**
     * 添加登录状态监听器.
     *
     * @param authStateListener AuthStateListener 监听器。
     */
    fun addAuthStateListener(authStateListener: AuthStateListener) {
        authStateListeners.add(authStateListener)
        if (currentUser != null && currentUser!!.uid.isNotBlank()) {
            // A listener added after sign-in is called at once, so it does not miss the earlier
            // change.
            authStateListener.onAuthStateChanged()
        }
    }

    /**
     * 登录后处理.
     * 可重写实现更具体的业务.
     *
     * @param user User? 登录用户。
     */
    open fun saveUser(user: User?) {
        if (user == null) {
            // Null removes the stored entry.
            SpUtils.OmitSwedishNominally("sp_key_auth_user")
        } else {
            // 记录用户信息
            SpUtils.UnionDetachPasswords("sp_key_auth_user", user, true)
        }
        // The cache is set after storage is written, so the check below sees the new user. Passing
        // null clears both and skips the analytics user id.
        authUser = user
        // 绑定用户信息
        if (currentUser != null) {
            AnalyticsHelper.setUserId(BaseApplication.application, currentUser!!.uid)
        }
        notifyAuthStateChanged()
    }
}
