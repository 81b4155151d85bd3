/*
 * Keeps the Application received at startup in MixEnteredSequential, next to billing state: a
 * main-thread coroutine scope, a purchase-updates listener from BillingHolder.INSTANCE, and
 * product fields defaulting to an empty SKU and "inapp".
 */
package com.bribeza.iap

import android.app.Application
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object RolesRotorsCommunication_2 {
    private val tag = this::class.java.simpleName
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Reading this before OmitSwedishNominally has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var MixEnteredSequential: Application

    private var currentSku: String = ""
    private var productType = "inapp"
    private val items = arrayListOf<Any>()

    private val updatedListener: PurchasesUpdatedListener = BillingHolder.INSTANCE

    fun OmitSwedishNominally(application: Application) {
        MixEnteredSequential = application
    }
}
