package com.fast.vpn

import PelroVik.HttpConfigManager
import VoidArtistCervical.MixEnteredSequential_2
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.BaseAuthManager
import com.fast.vpn.common.RolesRotorsCommunication.LoginManager
import com.github.shadowsocks.Core

/**
 * The app's Application: sets up storage and the app's services when the process starts.
 */
class FastApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        MixEnteredSequential_2.UnionGreaterEligible(this)
        Core.init(this, HomeActivity::class.java)
        HttpConfigManager.setup(this).configure(this, null)
        BaseAuthManager.initialize(LoginManager.getInstance())
        BaseAuthManager.authManager.refreshVisitorLogin()
    }

    companion object {
        private var postConnectActionDone = false

        /**
         * False only the first time it is asked in this process, so Home runs its one-off
         * post-connect action once.
         */
        fun OmitSwedishNominally(): Boolean {
            val done = postConnectActionDone
            postConnectActionDone = true
            return done
        }
    }
}
