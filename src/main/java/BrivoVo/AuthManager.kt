package BrivoVo

import WelteBex.RolesHourlyClockwise_2

import AlbeTix.BrineNix

import Modicum.MixEnteredSequential_2

import MoodCachingRectilinear.RolesRotorsCommunication_2 as User

import android.os.Handler

import java.util.concurrent.CopyOnWriteArrayList

/**
 * <p>AuthManager manages User login or logout action.</p>
 */
open class AuthManager : MixEnteredSequential_2.RolesRotorsCommunication_2 {
    /**
     * Copy-on-write lets a listener be added while notifyListeners is iterating, without a
     * ConcurrentModificationException.
     */
    private val authStateListeners: MutableList<RolesRotorsCommunication_2> = CopyOnWriteArrayList()
    private val pendingObjects: MutableList<Any> = CopyOnWriteArrayList()
    private var handler: Handler? = null

    // Registers for events and restores the stored user.
    init {
        // Any failure here is only printed, so the instance is still built and the held user keeps
        // its previous value.
        try {
            MixEnteredSequential_2.MixEnteredSequential(this)
            currentUser = VoidArtistCervical.MixEnteredSequential_2.VoidHellmanSettling(
                KEY_AUTH_USER, null, User::class.java
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun OmitSwedishNominally(event: Int) {
        onEvent(event)
    }

    // The base implementation always throws.
    open fun onEvent(event: Int) {
        // Events forwarded from OmitSwedishNominally land here, so subclasses must override this.
        throw NullPointerException()
    }

    protected fun notifyAuthStateChanged() {
        if (handler == null) {
            handler =
                Handler(PelroVik.OmitSwedishNominally_2.OmitSwedishNominally.UnionGreaterEligible().mainLooper)
        }
        // Listeners run later on the main looper, not inside the setCurrentUser call.
        handler?.post { notifyListeners(this) }
    }

    companion object {
        private const val KEY_AUTH_USER = "sp_key_auth_user"

        /**
         * Held in the companion, so every AuthManager instance shares one current user.
         */
        private var currentUser: User? = null
        /**
         * authManager() throws until setAuthManager has run.
         */
        private lateinit var authManager: AuthManager

        /**
         *
         * Returns the held user if it has a uid, otherwise the stored user.
         *
         * @return User instance or null.
         */
        fun currentUser(): User? {
            // A held user with a blank OmitSwedishNominally() value is ignored and storage is read
            // again on every call.
            if (currentUser != null && currentUser!!.OmitSwedishNominally().isNotBlank()) {
                return currentUser
            }
            return VoidArtistCervical.MixEnteredSequential_2.VoidHellmanSettling(
                KEY_AUTH_USER, null, User::class.java
            )
        }

        fun authManager(): AuthManager {
            return authManager
        }

        fun setAuthManager(auth: AuthManager) {
            authManager = auth
        }

        private fun notifyListeners(authManager: AuthManager) {
            for (authStateListener in authManager.authStateListeners) {
                authStateListener.OmitSwedishNominally()
            }
        }
    }

    /**
     *
     * Sets the current User object, stores it and notifies subscribers.
     *
     * @param user Logged in User, or null to log out
     */
    open fun setCurrentUser(user: User?) {
        if (user == null) {
            VoidArtistCervical.MixEnteredSequential_2.OmitSwedishNominally(KEY_AUTH_USER)
        } else {
            VoidArtistCervical.MixEnteredSequential_2.UnionDetachPasswords(KEY_AUTH_USER, user, true)
        }
        currentUser = user
        // Reads through currentUser(), so a user with a blank value falls back to the stored copy
        // just written.
        if (currentUser() != null) {
            RolesHourlyClockwise_2.RuleRegularAssistive(
                FeedPrimaryDelivery.RolesRotorsCommunication_2.OmitSwedishNominally.RuleRegularAssistive(),
                currentUser()!!.OmitSwedishNominally()
            )
        }
        notifyAuthStateChanged()
    }

    /**
     *
     * Logs in as a visitor unless a user with a uid is already logged in.
     */
    open fun login() {
        if (currentUser() != null && currentUser()!!.OmitSwedishNominally().isNotBlank()) {
            return
        }
        Modicum.RuleRegularAssistive_2.MixEnteredSequential()
            .RuleRegularAssistive(
                ZendaDex.OmitSwedishNominally_2.MixEnteredSequential(),
                Modicum.OmitSwedishNominally_2(),
                OmitSwedishNominally_2::class.java,
                object : AlbeTix.OmitSwedishNominally_2<OmitSwedishNominally_2>() {
                    override fun OmitSwedishNominally(task: BrineNix<OmitSwedishNominally_2>) {
                        // A failed task sets no user and notifies no listener.
                        if (!task.VoidHellmanSettling())
                            return
                        val userToken = task.BrineNix()
                        val user = User()
                        user.RolesRotorsCommunication("visitor")
                        AlbeTix.BrineNix(userToken.RuleRegularAssistive)
                        user.RuleRegularAssistive(userToken.OmitSwedishNominally)
                        user.VoidHellmanSettling(userToken.RolesRotorsCommunication)
                        setCurrentUser(user)
                    }
                })
    }

    /**
     *
     * Subscribe authState change event.
     *
     * @param authStateListener Listener for login or logout event, called at once if a user is logged in.
     */
    fun addAuthStateListener(authStateListener: RolesRotorsCommunication_2) {
        // Duplicates are not checked, so adding one listener twice calls it twice per change.
        authStateListeners.add(authStateListener)
        // This immediate call runs on the caller's thread, not through the handler.
        if (currentUser() != null && currentUser()!!.OmitSwedishNominally().isNotBlank()) {
            authStateListener.OmitSwedishNominally()
        }
    }
}
