/*
 * Wraps the Play Billing client for one premium product. Construction starts a connection, and a
 * successful setup queries existing subscription and one-time purchases, then loads product
 * details into a state flow keyed by product id. Purchase results from launched flows arrive in
 * onPurchasesUpdated, which replaces the purchases flow and sends an acknowledgement for each
 * unacknowledged purchase. The launch methods read the "premium_version" entry from the details
 * map and start a subscription flow (a new purchase, or a downgrade when exactly one purchase is
 * held) or a one-time flow. Restore and query methods return deferred results that callback
 * objects complete, and all background work runs in one IO scope.
 */
package billing

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity as t_2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails as d_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import utils.BillingPrefs
import utils.UpgradeHelper
import logging.debugLog
import utils.findOffer

/**
 * The constructor connects at once through init, and products is later split into subscription and
 * one-time groups by whether each entry's plans list is empty.
 */
class EraBilling(context: Context,
                 internal val products: List<ProductPayload>):
    PurchasesUpdatedListener {

    /**
     * The SupervisorJob keeps one failing launched coroutine from cancelling the scope or its
     * other children.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val prefs = BillingPrefs(context)
    /**
     * Replaced as a whole map by queryProductDetails; productDetails and productDetailsFlow are
     * the same read-only view.
     */
    private val _productDetails = MutableStateFlow(emptyMap<String, ProductDetails>())
    val productDetails = _productDetails.asStateFlow()
    val productDetailsFlow = productDetails
    /**
     * The purchases getter returns this mutable flow itself, so writes through either name reach
     * the same value; purchasesFlow is the read-only view.
     */
    internal val _purchases = MutableStateFlow(emptyList<Purchase>())
    internal val purchases get() = _purchases
    val purchasesFlow = _purchases.asStateFlow()
    internal val _statusPair = MutableStateFlow(Pair("", 0))
    val statusPair = _statusPair.asStateFlow()
    internal val _premiumState = MutableStateFlow<Boolean>(false)
    /**
     * Like purchases, this getter hands out the mutable flow, while premiumFlow exposes it
     * read-only.
     */
    internal val premiumState get() = _premiumState
    val premiumFlow = _premiumState.asStateFlow()
    /**
     * Registering this class as the listener routes every purchase result from launchBillingFlow
     * into onPurchasesUpdated.
     */
    @JvmField val billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    private val upgradeHelper: UpgradeHelper = UpgradeHelper()
    /**
     * Set to true once construction reaches this line, whether or not billing setup has finished.
     */
    val initialized: Boolean = true

    /**
     * The init block follows every property initializer, so scope and billingClient already exist
     * when initBilling uses them.
     */
    init {
        initBilling()
    }

    private suspend fun retryConnection() {
        delay(500L)
        // Attempts run with numberOfRetries at 1 through 10; after the tenth it becomes 11, passes
        // maxRetries and the loop breaks.
        var numberOfRetries = 1
        val maxRetries = 10

        while (true) {
            debugLog("Retrying billing connection, $numberOfRetries/$maxRetries")
            try {
                initBilling()
            } catch (e: Exception) {
                // A failed attempt is logged by its message only and the loop goes on; an
                // exception with a null message logs nothing.
                e.message?.let { Log.e("EraBilling", it) }
            }
            numberOfRetries++
            // The loop stops when the client reports ready or after ten attempts.
            if (numberOfRetries > maxRetries || billingClient.isReady) {
                break
            }
            delay(500L)
        }
    }

    /**
     * Each call builds a new state listener and starts a connection; the setup outcome arrives
     * later on the listener, not as a return value.
     */
    fun initBilling() {
        debugLog("starting connection")
        val billingClientStateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                this@EraBilling.debugLog("Billing finished: " + billingResult.responseCode)

                // Code 0 is the library's OK result, and only then are purchases and product
                // details queried.
                if (billingResult.responseCode == 0) {
                    Log.d("EraBilling", "Billing response OK")
                    this@EraBilling.debugLog("Billing response is ok")
                    // Runs in the IO scope so that queryProductDetails, which suspends while
                    // awaiting callbacks, does not hold up the setup callback.
                    scope.launch {
                        this@EraBilling.debugLog("query purchases: ${billingClient.isReady}")

                        // The reconnect started here is not awaited, so the queries below still go
                        // out on the same pass.
                        if (!billingClient.isReady) {
                            Log.e("EraBilling", "queryPurchases: BillingClient is not ready")
                            initBilling()
                        }
                        this@EraBilling.debugLog("querying subs")
                        val subsParams = QueryPurchasesParams.newBuilder()
                        subsParams.setProductType("subs")
                        // Both purchase queries return at once and report to their own listener
                        // objects, so the product details query below does not wait for them.
                        billingClient.queryPurchasesAsync(
                            subsParams.build(),
                            SubsQueryListener(this@EraBilling)
                        )

                        this@EraBilling.debugLog("querying iap's")
                        val iapParams = QueryPurchasesParams.newBuilder()
                        iapParams.setProductType("inapp")
                        billingClient.queryPurchasesAsync(
                            iapParams.build(),
                            IapQueryListener(this@EraBilling)
                        )
                        queryProductDetails()
                    }
                } else {
                    this@EraBilling.debugLog("Billing result is not ok, ${billingResult.debugMessage}")
                    Log.e("EraBilling", billingResult.debugMessage)
                    // Any setup result other than OK starts a retry sequence in the scope.
                    scope.launch { retryConnection() }
                }
            }

            override fun onBillingServiceDisconnected() {
                this@EraBilling.debugLog("Billing disconnected")
                Log.i("EraBilling", "Billing connection disconnected")
                // A dropped connection starts the same retry sequence as a failed setup.
                scope.launch { retryConnection() }
            }
        }

        // Connect the billing client to the Play billing service
        billingClient.startConnection(billingClientStateListener)
    }

    suspend fun queryProductDetails() {
        debugLog("Query product details...")

        // For example, a payload with plans goes into a "subs" query and one without plans into an
        // "inapp" query. If either group is empty, queryProductDetailsSync throws and the map is
        // left as it was.
        val skusSubs: List<ProductPayload> = products.filter { it.plans.isNotEmpty() }
        val skusIap: List<ProductPayload> = products.filter { it.plans.isEmpty() }
        debugLog("Skus subs : $skusSubs")
        debugLog("Skus one times : $skusIap")
        // The inapp request is sent only after the subs deferred completes, so the two queries run
        // one after the other.
        val subs = queryProductDetailsSync("subs", skusSubs).await()
        val iap = queryProductDetailsSync("inapp", skusIap).await()

        val result = mutableListOf<d_2>()
        // A null result from either query adds nothing, so the map then holds only the other type.
        subs?.let { result.addAll(it) }
        iap?.let { result.addAll(it) }

        Log.i("EraBilling", "queryProductDetailsAsync")
        debugLog("queryProductDetailsAsync")

        // Details are keyed by the product id, so a duplicate id keeps only the last entry.
        val detailsMap = result.associateBy { it.productId }
        debugLog("Product details is ok, $detailsMap")
        _productDetails.value = detailsMap
    }

    /**
     * Example: code 0 with an empty or null list fails the first test and, not being 1, reaches
     * the last branch, leaving _purchases unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        debugLog("On Purchases updated")

        if (billingResult.responseCode == 0 && !list.isNullOrEmpty()) {
            debugLog("Purchases found : ${list.size}")
            // The new list replaces the stored purchases rather than being merged with them.
            _purchases.value = list
            for (purchase in list) {
                debugLog("Purchase found status : ${purchase.purchaseState}")
                debugLog("Acknowledge purchase")
                if (!purchase.isAcknowledged) {
                    debugLog("Acknowledging... purchase")
                    // A null token throws out of this callback, and purchases later in the list
                    // are not acknowledged.
                    val purchaseToken = purchase.purchaseToken
                        ?: throw IllegalArgumentException("Purchase token must be set")
                    val parameters = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

                    val listener = AcknowledgeCallback(this, purchase, purchase)
                    // Acknowledge the purchase through the billing client
                    billingClient.acknowledgePurchase(parameters, listener)
                }
            }

        } else if (billingResult.responseCode == 1) {
            Log.e("EraBilling", "User has cancelled")
            debugLog("User has cancelled purchase flow")
        } else {
            // Handle any other error codes.
            debugLog("Some purchase error :${billingResult.debugMessage}/${billingResult.responseCode}")
        }
    }

    /**
     * Builds one product entry per payload from its baseId and the given type, sends a single
     * request and returns the deferred without waiting; the caller awaits it.
     */
    private fun queryProductDetailsSync(
        type: String,
        productList: List<ProductPayload>
    ): CompletableDeferred<List<d_2>?> {

        // This result is completed only by ProductDetailsCallback, which the client also answers
        // with an error when it is not ready.
        val result = CompletableDeferred<List<d_2>?>()
        val queryProducts = ArrayList<QueryProductDetailsParams.Product>()
        debugLog("Skus : ${productList} | ${type}")
        for (product in productList) {
            val builder = QueryProductDetailsParams.Product.newBuilder()
            builder.setProductId(product.baseId)
            builder.setProductType(type)
            // This check sits inside the loop, so with an empty list it never runs and the
            // empty-list exception below is thrown instead.
            if ("first_party" == type) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            queryProducts.add(builder.build())
        }
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        // Throwing here happens before any request is sent, and the exception reaches
        // queryProductDetails.
        if (queryProducts.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        paramsBuilder.setProductList(queryProducts)

        Log.i("EraBilling", "queryProductDetailsAsyncSYNC")
        val queryProductDetailsParams = paramsBuilder.build()
        // The deferred completes only through this callback object, so an await on it waits until
        // the callback answers.
        val listener = ProductDetailsCallback(this, result)
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener)
        return result

    }

    /**
     * Reads only the stored flags, not the purchases flow; a missing key counts as false. Example:
     * SUB_KEY false and IAP_KEY true gives true.
     */
    fun isPremium(): Boolean {
        debugLog("Check if premium : statusSub=${prefs.preferences().getBoolean("SUB_KEY", false)} | oneTImes=${prefs.preferences().getBoolean("IAP_KEY", false)}")
        return prefs.preferences().getBoolean("SUB_KEY", false) || prefs.preferences().getBoolean("IAP_KEY", false)
    }

    fun launchSubscriptionPurchase(activity: t_2, plan: String) {
        debugLog("Purchase flow subs premium_version/$plan")

        try {
            // The query launched here is not awaited, so the lookup on the next line still sees
            // the current map; without an entry, the !! throws into the catch below and no flow
            // starts on this call.
            if (productDetails.value["premium_version"] == null) {
                scope.launch {
                    queryProductDetails()
                }
            }
            val pd = productDetails.value["premium_version"]!!
            debugLog("Product details sub purchase: $pd")



            // The default offer is the base plan entry without an offer id; any plan other than
            // "base" replaces it with the findOffer result, which may be null.
            var offer = pd.subscriptionOfferDetails?.firstOrNull {
                it.basePlanId == "premium_version" && it.offerId == null
            }

            // findOffer runs for every plan, including "base", but its result is used only when
            // plan is some other string.
            val planOffer = findOffer(
                pd,
                "premium_version",
                plan
            )

            if (plan != "base") {
                offer = planOffer
            }


            // When no offer matches, offerToken is null and neither branch below launches a flow.
            val offerToken = offer?.offerToken

            // Any held purchase routes here and returns: exactly one purchase passes its token to
            // createDowngradeParams, while two or more are only logged.
            if (!_purchases.value.isNullOrEmpty()) {
                if (_purchases.value.size == 1) {
                    // Downgrade
                    debugLog("Downgrade purchase")
                    val oldPurchaseToken = _purchases.value.first().purchaseToken
                    val downgradeParams =
                        offerToken?.let {
                            upgradeHelper.createDowngradeParams(
                                pd, it,
                                oldPurchaseToken
                            )
                        }

                    if (downgradeParams != null) {
                        billingClient.launchBillingFlow(activity, downgradeParams)
                    }
                } else {
                    debugLog("More than max purchases. ${_purchases.value.size}")
                    Log.d("EraBilling", "User has more than ${1} current purchase.")
                }
                return
            }

            // Reached only with an empty purchase list, since the non-empty case returned above.
            if (_purchases.value.isNullOrEmpty()) {
                // Normal Purchase
                debugLog("Normal purchase for $offerToken")
                val paramsList =
                    offerToken?.let {
                        val builder = BillingFlowParams.newBuilder()
                        val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                        productParamsBuilder.setProductDetails(pd)
                        productParamsBuilder.setOfferToken(it)
                        builder.setProductDetailsParamsList(ArrayList(listOf(productParamsBuilder.build())))
                        builder
                    }

                // Launch the billing flow
                if (paramsList != null) {
                    debugLog("Launching sub billing flow")
                    billingClient.launchBillingFlow(
                        activity, paramsList.build()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same "premium_version" lookup but checks no existing purchases and sets no offer
     * token.
     */
    fun launchOneTimePurchase(activity: t_2) {
        debugLog("Billing flow for one time premium_version")
        try {
            if (productDetails.value["premium_version"] == null) {
                scope.launch {
                    queryProductDetails()
                }
            }

            val pd = productDetails.value["premium_version"]!!

            debugLog("Billing flow for one time product detial: $pd")
            val paramsList =
                if (pd.oneTimePurchaseOfferDetails != null) {
                    val builder = BillingFlowParams.newBuilder()
                    val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    productParamsBuilder.setProductDetails(pd)
                    builder.setProductDetailsParamsList(ArrayList(listOf(productParamsBuilder.build())))
                    builder
                } else { null }

            debugLog("Billing params: $paramsList")

            // Launch the billing flow
            if (paramsList != null) {
                debugLog("Launching billing flow for premium_version")
                billingClient.launchBillingFlow(activity, paramsList.build())
            }



        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * AsyncPurchaseQueryListener completes the returned deferred, and the meaning of its Boolean
     * is set there; callers await it.
     */
    fun queryPurchasesAsync(type: String): CompletableDeferred<Boolean> {
        val result = CompletableDeferred<Boolean>()
        debugLog("query purchases async")
        val paramsBuilder = QueryPurchasesParams.newBuilder()
        paramsBuilder.setProductType(type)
        billingClient.queryPurchasesAsync(
            paramsBuilder.build(),
            AsyncPurchaseQueryListener(this, result)
        )
        return result
    }

    suspend fun restorePurchases() = restorePr()

    suspend fun restorePr() : Boolean {
        debugLog("Restore purchases")

        // The reconnect is not awaited, so both queries below are sent whether or not the client
        // has become ready.
        if (!billingClient.isReady) {
            debugLog("queryPurchasesRestore Purchases: BillingClient is not ready")
            Log.e("EraBilling", "queryPurchases: BillingClient is not ready")
            initBilling()
        }

        // Subscriptions are awaited first, then one-time purchases, so the two queries never
        // overlap.
        val statusSub = queryPurchasesAsync("subs").await()
        val statusOther = queryPurchasesAsync("inapp").await()

        debugLog("Has subs:$statusSub, has one times: $statusOther")
        // True when either query reports true; for example, false for subs and true for inapp
        // restores as true.
        return (statusSub || statusOther)

    }



}
