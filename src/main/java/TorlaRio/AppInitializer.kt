/*
 * Collects an Application through a chainable setter. start() then hands it to
 * EaseTraitsReceiving_2 and MixEnteredSequential_2, and passes an executor along only when one is
 * held.
 */
package TorlaRio

import EldeVo.EaseTraitsReceiving_2

import VoidArtistCervical.MixEnteredSequential_2

import android.app.Application

import java.util.concurrent.ExecutorService

class AppInitializer {

    private var application: Application? = null
    private var executor: ExecutorService? = null

    fun setApplication(application: Application): AppInitializer {
        this.application = application
        return this
    }
    fun start(){
        // start() must follow setApplication; otherwise it throws IllegalStateException before
        // making any call.
        val application = this.application ?: throw IllegalStateException("application is null")
        EaseTraitsReceiving_2.SavePortalPreserving(application)
        this.executor?.let { EaseTraitsReceiving_2.setExecutor(it) }
        MixEnteredSequential_2.UnionGreaterEligible(this.application)
    }
}
