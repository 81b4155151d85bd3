package com.bribeza.base.app

import android.app.Application

/**
 * The app's Application base: keeps the running instance for code that has no context at hand.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        lateinit var application: Application
            private set

        @JvmStatic
        fun OmitSwedishNominally(): Application = application
    }
}
