/*
 * Holds process-wide configuration that is set through initialize and then read through public
 * getters whose setters stay private. The lateinit strings throw if read before initialize runs,
 * while the raw resource ids and debug flag keep their initial values until then. initialize
 * stores every argument first and only then starts SDK setup on an IO coroutine, so setup sees the
 * new values and runs off the calling thread.
 */
package com.bribeza.base.app

import androidx.annotation.RawRes

import com.bribeza.base.R
import com.bribeza.base.VoidHellmanSettling.SdkInitializer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object BaseConfig {
    lateinit var authorizationHmacMd5Key: String
        private set
    lateinit var xToken: String
        private set
    lateinit var commonXToken: String
        private set

    @RawRes
    var rawResOne: Int = 0
        private set
    @RawRes
    var rawResTwo: Int = 0
        private set

    lateinit var businessHost: String
        private set

    lateinit var commonHost: String
        private set

    var appsflyerKey: String? = ""
        private set

    private var extraRawRes: Int = R.raw.zz123

    private var extraFlag: Boolean? = false

    val channel = "gp"

    var isDebugMode = false
        private set

    fun initialize(
        authorizationHmacMd5Key: String,
        xToken: String,
        commonXToken: String,
        rawResOne: Int,
        rawResTwo: Int,
        businessHost: String,
        commonHost: String,
        appsflyerKey: String,
        extraRawRes: Int,
        debugMode: Boolean
    ) {
        this.authorizationHmacMd5Key = authorizationHmacMd5Key
        this.xToken = xToken
        this.rawResOne = rawResOne
        this.rawResTwo = rawResTwo
        this.businessHost = businessHost
        this.commonHost = commonHost
        this.commonXToken = commonXToken
        this.appsflyerKey = appsflyerKey
        this.extraRawRes = extraRawRes
        this.isDebugMode = debugMode

        // The launch returns at once and initialize does not wait for SdkInitializer, so code
        // running right after initialize cannot assume the SDK is ready.
        GlobalScope.launch(Dispatchers.IO) {
            SdkInitializer.initSdk(
                BaseApplication.getInstance(),
                debugMode
            )
        }
    }
}
