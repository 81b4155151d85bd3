/*
 * Runs one-time purchases and subscriptions through the Google Play Billing client.
 * SavePortalPreserving stores the application, then builds and connects the client, whose purchase
 * updates arrive in onPurchasesUpdated. That handler reports failures, and sends each purchase
 * owned by this package down one of two paths. The one-time path queries product details and then
 * consumes the purchase. The subscription path acknowledges the purchase and then queries product
 * details. Billing callbacks are posted to the main thread before results go to Attrition and
 * FatalClosingMultiply, and most reports read the shared productType and sourceName, so these must
 * describe the current purchase when updates arrive.
 */
package EldeVo

import FeedDistantMillivolts.OmitSwedishNominally_2
import android.app.Application
import com.fast.vpn.common.analytics.AnalyticsLogger
import com.android.billingclient.api.BillingClientStateListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object EaseTraitsReceiving_2 {
    /**
     * Reading this before setApplication or SavePortalPreserving has run throws
     * UninitializedPropertyAccessException, so appContext and every report that uses it depend on
     * that call coming first.
     */
    lateinit var applicationInstance: Application
    /**
     * Created lazily by executor() with two threads, or replaced through setExecutor.
     */
    private var executorService: ExecutorService? = null
    /**
     * Passed as the first argument to every SerifServiceSurrogate_2 call in this object, which is
     * how failures and cancellations reach it.
     */
    private var host: OmitSwedishNominally_2? = null
    /**
     * Stays null until SavePortalPreserving builds the client. Every billing call here goes
     * through a safe call, so a call made before setup does nothing and its callback never fires.
     */
    private var billingClient: BillingClient? = null
    private val tag = EaseTraitsReceiving_2::class.java.simpleName
    /**
     * Billing callbacks are posted through this handler, so result handling and reporting run on
     * the main thread in the order they were posted.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var sourceName =""
    /**
     * Chooses the route in onPurchasesUpdated: "inapp" sends purchases to processNewPurchase
     * (consume), and any other value sends them to processPurchase (acknowledge).
     */
    private var productType = "inapp"

    private val pendingEntries = arrayListOf<OmitSwedishNominally_2>()

    /**
     * Registered on the client in SavePortalPreserving, so every purchase update from the store
     * enters onPurchasesUpdated.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { purchasesBillingResult, list ->
            onPurchasesUpdated(purchasesBillingResult = purchasesBillingResult, purchases = list)
        }
    
    private fun onPurchasesUpdated(purchasesBillingResult: BillingResult, purchases: MutableList<Purchase>?) {
        "purchase order id = ${purchases?.firstOrNull()?.orderId} ,purchase token = ${purchases?.firstOrNull()?.purchaseToken} ,purchase state = ${purchases?.firstOrNull()?.purchaseState}".toString()
        // Logs one analytics event per purchase before any response code is checked, so purchases
        // are logged even when the update failed.
        purchases?.let {
            for (purchase in purchases) {
                val eventBundle = Bundle().apply {
                    putString("pkg",purchase.packageName)
                    putString("order_id", purchase.orderId)
                    putString("token",purchase.purchaseToken)
                }
                AnalyticsLogger.logEvent(appContext(), "debug_purchase_info", eventBundle)
            }
        }
        // Any non-zero code is reported here once, and then handled again by its branch below. For
        // example, a code 1 update is both reported here and passed to SerifServiceSurrogate_2. A
        // code that no branch lists gets only this report.
        if (purchasesBillingResult.responseCode != 0) {
            FatalClosingMultiply.VoidHellmanSettling_2.VoidHellmanSettling(
                context = appContext(), inapp_or_subs = productType, inapp_or_subs_source=sourceName, order_id = purchases?.firstOrNull()?.orderId, purchase_token = purchases?.firstOrNull()?.purchaseToken, error_code= purchasesBillingResult.responseCode, error_msg=purchasesBillingResult.debugMessage
            )

        }
        when(purchasesBillingResult.responseCode) {

            // OK
            0 -> {

                // With an OK code, a null list returns silently, while an empty list is reported
                // as an error before returning.
                if (purchases == null ) {
                    return
                }
                if (purchases.size == 0) {
                    FatalClosingMultiply.VoidHellmanSettling_2.VoidHellmanSettling(
                        context = appContext(), inapp_or_subs = productType, inapp_or_subs_source=sourceName, order_id = purchases.firstOrNull()?.orderId, purchase_token = purchases.firstOrNull()?.purchaseToken, error_code= purchasesBillingResult.responseCode, error_msg="purchases size is 0"
                    )
                    return
                }

                // Only purchases whose packageName matches this app are handled; others are
                // skipped without a report. The flag "new" tells the reports that this purchase
                // just happened, as opposed to "old" for replayed owned items.
                purchases.forEach {
                    if (it.packageName == appContext().packageName){
                        if (productType == "inapp"){

                            processNewPurchase(it,"new")
                        }else{
                            processPurchase(it,"new")
                        }
                    }
                }
            }
            3 -> {
                showError(
                    sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "BILLING_UNAVAILABLE", "Please upgrade Google Play and try again"
                )
            }
            // user canceled
            1 ->{
                // Unlike the other failure branches, this calls SerifServiceSurrogate_2 directly
                // with the current sourceName instead of going through showError.
                SerifServiceSurrogate_2.OmitSwedishNominally(host,productType,sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage)

            }
            8 -> {
                showError(
                    sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "ITEM_NOT_OWNED", "Google Play error.please try again"
                )
            }
            -2 ->{
                showError(
                    sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "FEATURE_NOT_SUPPORTED", "Please upgrade Google Play and try again"
                )
            }
            -1 ->{
                showError(
                    sourceName,  purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "SERVICE_DISCONNECTED", "Google Play error.please try again"
                )
            }
            -3 ->{
                showError(
                    sourceName,  purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "SERVICE_TIMEOUT", "Google Play error.please try again"
                )
            }
            // item already owned
            7 -> {
                // An already-owned code with no purchases is handed to SerifServiceSurrogate_2
                // like a failure. Otherwise each owned purchase of this package is processed again
                // with the flag "old".
                if (purchases == null || purchases.size == 0) {
                    SerifServiceSurrogate_2.OmitSwedishNominally(host,productType,sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage)
                    return
                }
                purchases.forEach {
                    if (it.packageName == appContext().packageName){
                        if (productType == "inapp") {
                            processNewPurchase(it, "old")
                        } else{
                            processPurchase(it, "old")
                        }
                    }
                }
            }
            2 -> {
                showError(
                    sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "SERVICE_UNAVAILABLE", "Network unavailable! Please check your network and try again"
                )
            }
            4 -> {
                showError(
                    sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "ITEM_UNAVAILABLE", "Please upgrade Google Play and try again"
                )
            }
            5 -> {
                showError(
                    sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "DEVELOPER_ERROR", "Please upgrade APP and try again"
                )
            }

            6 -> {
                showError(
                    sourceName, purchasesBillingResult.responseCode, purchasesBillingResult.debugMessage,
                    "ERROR", "Google Play error.please try again"
                )
            }
        }
    }

    /**
     * Only source, code and debugMessage reach SerifServiceSurrogate_2, together with the shared
     * host and productType.
     */
    private fun showError(source: String, code: Int, debugMessage: String, reason: String, userMessage: String) {
        SerifServiceSurrogate_2.OmitSwedishNominally(host, productType, source, code, debugMessage)
    }

    /**
     * Subscription path. The checks run in order, so an acknowledged purchase is never
     * acknowledged again, whatever its state.
     */
    private fun processPurchase(purchase: Purchase, from: String) {
        when {
            purchase.isAcknowledged -> {
                // The !! throws if the stored value comes back null. A non-empty value is the
                // originalJson saved by handleAcknowledgeResult after an earlier successful
                // acknowledgement.
                val iapAckStatus = VoidArtistCervical.MixEnteredSequential_2.MixEnteredSequential("sp_iap_notify_status","")!!
                if (iapAckStatus.isNotEmpty()){
                    // products[0] throws if the purchase lists no products. The callback ignores
                    // the query's BillingResult and relies only on the list being non-empty.
                    queryProductDetailsAsync(purchase.products[0], "subs") { billingResult, productDetailsList ->
                        acknowledgeSubsDetails(purchase, productDetailsList, from)
                    }
                }else {
                    FatalClosingMultiply.VoidHellmanSettling_2.VoidHellmanSettling(
                        context = appContext(), inapp_or_subs = productType, inapp_or_subs_source=sourceName, order_id = purchase.orderId, purchase_token = purchase.purchaseToken, error_code= 0, error_msg="purchase has been acknowledged"
                    )
                }
            }

            // State 1 is reported and then acknowledged. State 2 below is reported only and never
            // acknowledged. Any other state is reported as an error.
            purchase.purchaseState == 1 -> {
                FatalClosingMultiply.VoidHellmanSettling_2.RolesHourlyClockwise(
                    context = appContext(), inapp_or_subs = productType, inapp_or_subs_source=sourceName, order_id = purchase.orderId, purchase_token = purchase.purchaseToken, purchase_from = from
                )
                acknowledgeFlow(purchase, from)
            }
            purchase.purchaseState == 2 -> {
                FatalClosingMultiply.VoidHellmanSettling_2.RuleRegularAssistive(
                    context = appContext(), inapp_or_subs = productType, inapp_or_subs_source=sourceName, order_id = purchase.orderId, purchase_token = purchase.purchaseToken, purchase_from = from
                )
            }
            else -> {
                FatalClosingMultiply.VoidHellmanSettling_2.VoidHellmanSettling(
                    context = appContext(), inapp_or_subs = productType, inapp_or_subs_source=sourceName, order_id = purchase.orderId, purchase_token = purchase.purchaseToken, error_code= 0, error_msg="purchase state is ${purchase.purchaseState}"
                )
            }
        }
    }

    private fun acknowledgeSubsDetails(
        purchase: Purchase,
        productDetailsList: List<ProductDetails>,
        from: String
    ) {
        // An empty details list ends the flow with no report at all.
        if (productDetailsList.isEmpty()) {
            return
        }
        // 订阅类型商品只发首个
        val productDetails = productDetailsList[0]
        Attrition.RolesHourlyClockwise(purchase, productDetails, from, "subs")
        FatalClosingMultiply.VoidHellmanSettling_2.BrineNix(appContext(), productType, sourceName, purchase.orderId, purchase.purchaseToken, from)
    }

    /**
     * One-time path. Unlike processPurchase, a purchase in state 2 here produces no report.
     */
    private fun processNewPurchase(purchase: Purchase, flag: String) {
        when (purchase.purchaseState) {
            1 -> {
                FatalClosingMultiply.VoidHellmanSettling_2.RolesHourlyClockwise(appContext(), productType, sourceName, purchase.orderId, purchase.purchaseToken, flag)
                // first() throws NoSuchElementException if the purchase lists no products.
                // Consumption waits until the details query answers.
                queryProductDetailsAsync(purchase.products.first(), "inapp") { billingResult, productDetailsList ->
                    consumeInappDetails(purchase, flag, billingResult, productDetailsList)
                }
            }
            2 -> {

            }
            else -> {
                FatalClosingMultiply.VoidHellmanSettling_2.VoidHellmanSettling(
                    context = appContext(), inapp_or_subs = productType, inapp_or_subs_source=sourceName, order_id = purchase.orderId, purchase_token = purchase.purchaseToken, error_code= 0, error_msg="purchase state is ${purchase.purchaseState}"
                )
            }
        }
    }

    /**
     * Moves handling of the acknowledge result onto the main thread through mainHandler.
     */
    private fun postHandleAcknowledge(
        purchase: Purchase,
        from: String,
        billingResult: BillingResult
    ) {
        mainHandler.post { handleAcknowledgeResult(billingResult, purchase, from) }
    }

    private fun consumeInappDetails(
        purchase: Purchase,
        flag: String,
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // findProductDetails has already reported any failure, so a null result just stops here
        // without consuming.
        val productDetails = findProductDetails(billingResult, productDetailsList, purchase.products.first(), "inapp") ?: return
        mainHandler.post { consumeFromDetails(purchase, productDetails, flag) }
    }

    private fun postAcknowledgeResult(
        productDetails: ProductDetails,
        purchase: Purchase,
        from: String,
        billingResult: BillingResult,
        debugMessage: String
    ) {
        // The consume result is handed to reportPurchaseResult on the main thread. The
        // debugMessage argument is not passed on.
        mainHandler.post {
            reportPurchaseResult(billingResult, productDetails, purchase, from)
        }
    }

    private fun reportPurchaseResult(
        billingResult: BillingResult,
        productDetails: ProductDetails,
        purchase: Purchase,
        from: String
    ) {
        // A zero code counts as a successful consume: the purchase goes to Attrition as "inapp"
        // and a success report is sent. Any other code is reported with its code and debug
        // message.
        if (billingResult.responseCode == 0) {
            Attrition.RolesHourlyClockwise(purchase, productDetails, from, "inapp")
            FatalClosingMultiply.VoidHellmanSettling_2.UnionGreaterEligible(appContext(),productType, sourceName, purchase.orderId, purchase.purchaseToken, from)
        } else {
            FatalClosingMultiply.VoidHellmanSettling_2.PartCompactReduction(
                context = appContext(), inapp_or_subs=productType, inapp_or_subs_source=sourceName, order_id = purchase.orderId, purchase_token = purchase.purchaseToken,error_code = billingResult.responseCode, error_msg = billingResult.debugMessage, purchase_from = from
            )
        }
    }

    private fun consumeFromDetails(purchase: Purchase, productDetails: ProductDetails, flag: String) {
        consumePurchase(purchase, productDetails, flag)
    }

    /**
     * Checks run in this order: empty or null list, then a non-zero code, then a match on
     * productId. Each failure reports the fixed code 6 with the given type and target rather than
     * productType and sourceName. Example: for ids ["a","b"] and target "b", the second entry is
     * returned; for target "c", the result is null after a report.
     */
    private fun findProductDetails(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>?,
        target: String,
        type: String
    ): ProductDetails? {
        val code = billingResult.responseCode
        val message = billingResult.debugMessage

        if (productDetailsList.isNullOrEmpty()) {
            SerifServiceSurrogate_2.OmitSwedishNominally(host, type, target, 6, message)
            return null
        }
        if (code != 0) {
            "onProductDetailsResponse: $code $message".toString()
            SerifServiceSurrogate_2.OmitSwedishNominally(host, type, target, 6, message)
            return null
        }
        val find = productDetailsList.firstOrNull { it.productId == target }
        if (find == null) {
            SerifServiceSurrogate_2.OmitSwedishNominally(host, type, target, 6, message)
            return null
        }
        return find
    }

    /**
     * The start of the acknowledgement is reported before the request is sent. The result comes
     * back through postHandleAcknowledge.
     */
    private fun acknowledgeFlow(purchase: Purchase, from: String) {
        FatalClosingMultiply.VoidHellmanSettling_2.OmitSwedishNominally(appContext(), productType, sourceName, purchase.orderId, purchase.purchaseToken, from)
        acknowledgePurchase(purchase) { billingResult ->
            postHandleAcknowledge(purchase, from, billingResult)
        }
    }

    private fun handleAcknowledgeResult(
        billingResult: BillingResult,
        purchase: Purchase,
        from: String
    ) {
        if (billingResult.responseCode == 0) {
            // This stored JSON is what processPurchase later reads under the same key to decide
            // whether an already-acknowledged purchase is reported through Attrition.
            VoidArtistCervical.MixEnteredSequential_2.EaseTraitsReceiving("sp_iap_notify_status",purchase.originalJson)

            // Product details are needed only to report the acknowledged subscription, so this
            // query comes after a successful acknowledgement.
            queryProductDetailsAsync(purchase.products.first(), "subs") { productDetailsResult, productDetailsList ->
                acknowledgeFirstDetails(purchase, from, productDetailsResult, productDetailsList)
            }
        } else {
            // Retry the acknowledgement, then report the failure
            acknowledgeFlow(purchase, from)
            // This failure report runs as soon as the retry has been sent, before that retry's
            // result arrives. Each failed attempt therefore adds one report.
            FatalClosingMultiply.VoidHellmanSettling_2.RolesRotorsCommunication(appContext(), productType, sourceName, purchase.orderId, purchase.purchaseToken, billingResult.responseCode, billingResult.debugMessage, from)
        }
    }

    private fun acknowledgeFirstDetails(
        purchase: Purchase,
        from: String,
        productDetailsResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // As in acknowledgeSubsDetails, an empty list ends the flow silently, and only the first
        // entry is used.
        if (productDetailsList.isEmpty()) {
            return
        }
        val productDetails = productDetailsList.first()
        Attrition.RolesHourlyClockwise(purchase, productDetails, from, "subs")
        FatalClosingMultiply.VoidHellmanSettling_2.BrineNix(appContext(), productType, sourceName, purchase.orderId, purchase.purchaseToken, from)
    }

    private fun acknowledgePurchase(purchase: Purchase, listener: AcknowledgePurchaseResponseListener) {
        // Does nothing when billingClient is null, and then the listener is never called.
        billingClient?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),listener)
    }

    private fun consumePurchase(
        purchase: Purchase,
        productDetails: ProductDetails,
        from: String
    ) {
        // The consume attempt is reported before the request is sent. Its outcome is reported
        // later, from reportPurchaseResult.
        FatalClosingMultiply.VoidHellmanSettling_2.MixEnteredSequential(appContext(), productType, sourceName, purchase.orderId, purchase.purchaseToken, from)
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.consumeAsync(params) { billingResult, debugMessage ->
            postAcknowledgeResult(productDetails, purchase, from, billingResult, debugMessage)
        }
    }

    /**
     * An empty productId returns before querying, so the listener never runs and the caller's
     * continuation is dropped without a report.
     */
    fun queryProductDetailsAsync(
        productId: String,
        productType: String,
        listener: ProductDetailsResponseListener
    ) {
        if (productId.isEmpty()){
            return
        }
        val productList = arrayListOf<QueryProductDetailsParams.Product>()
        // Each query asks for exactly one product, built from the given id and type, which is why
        // callers can use the first matching or first returned entry.
        productList.add(QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType).build()
        )
        val params = QueryProductDetailsParams.newBuilder()
        params.setProductList(productList)
        billingClient?.queryProductDetailsAsync(params.build(), listener)
    }


    /**
     * The two-thread pool is created on the first call only. Later calls return the same instance
     * unless setExecutor has replaced it.
     */
    fun executor(): ExecutorService {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(2)
        }
        return executorService!!
    }

    fun appContext(): Application {
        return applicationInstance
    }

    fun setApplication(application: Application) {
        applicationInstance = application
    }

    /**
     * Starts the billing manager: keeps the application and connects to the store, whose
     * purchases then come to the purchases listener.
     */
    fun SavePortalPreserving(application: Application) {
        setApplication(application)
        // The client is built with purchasesUpdatedListener, so every purchase update reaches
        // onPurchasesUpdated. Each call builds a new client and overwrites the stored reference.
        val client = BillingClient.newBuilder(application).setListener(purchasesUpdatedListener).build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Replaces any existing executor, so the next executor() call returns this one instead of
     * creating a pool.
     */
    fun setExecutor(executor: ExecutorService) {
        executorService = executor
    }
}
