package com.fast.vpn

import PelroVik.HttpConfigManager
import PririTra.RetrofitInitializer
import TorlaRio.AppInitializer
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import VoidArtistCervical.MixEnteredSequential_2
import com.blankj.utilcode.util.Utils
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.BaseAuthManager
import com.fast.vpn.common.RolesHourlyClockwise.InstallInitializer
import com.fast.vpn.common.RolesRotorsCommunication.LoginManager
import com.fast.vpn.tool.SplashActivity
import com.github.shadowsocks.Core
import com.github.shadowsocks.preference.MMKVStore
import com.telsavio.handler.hotsplash.AppLifecycleTracker
import com.telsavio.handler.hotsplash.HotSplashManager

/**
 * The app's Application: sets up storage and the app's services and starts install attribution
 * and the purchase handling when the process starts; the splash (AdLauncher.startFirst) signs the
 * visitor in.
 */
open class FastApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        MixEnteredSequential_2.UnionGreaterEligible(this)
        // utilcode's own start-up (its manifest's provider, which this build doesn't merge)
        Utils.init(this)
        Core.init(this, HomeActivity::class.java)
        HttpConfigManager.setup(this).configure(this, null)
        BaseAuthManager.initialize(LoginManager.getInstance())
        RetrofitInitializer.Builder().application(this).build()
        InstallInitializer.initInstall()
        AppInitializer().setApplication(this).start()
        MaskStartedDisappear.handleDailyLimit(this)
        AppLifecycleTracker.register(this, object : AppLifecycleTracker.LifecycleListener {
            override fun onForeground(activity: Activity) {
                inForeground = true
                if (activity is AppCompatActivity && activity !is SplashActivity) {
                    HotSplashManager.tryShow(activity, MMKVStore.state.canStop)
                }
            }

            override fun onBackground() {
                inForeground = false
                HotSplashManager.recordLeaveTime()
            }
        })
    }

    companion object {
        private var inForeground = false

        /**
         * Whether the app is in the foreground; Home logs a connect made in the background.
         */
        fun OmitSwedishNominally(): Boolean = inForeground
    }
}
