package billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.widget.j0_2
import androidx.fragment.app.t_2

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a_2
import com.android.billingclient.api.b_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e
import com.android.billingclient.api.f_2
import com.google.android.gms.internal.ads.kk0
import com.google.android.gms.internal.ads.x_2
import com.google.android.gms.internal.measurement.y2_2
import com.google.android.gms.internal.play_billing.g4_2
import com.google.android.gms.internal.play_billing.u_2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import utils.BillingPrefs
import utils.UpgradeHelper
import utils.debugLog
import utils.findOffer

import vc.i0_2

import z2.g_2
import z2.h_2
import z2.s_2
import z2.v_2
import z2.y
import z2.z_2

class EraBilling(context: Context,
                 private val products: List<ProductPayload>):
    g_2 {

    private val scope = CoroutineScope(i0_2.b + x_2.a())
    val prefs = BillingPrefs(context)
    private val _productDetails = kk0.o(emptyMap<String, d_2>())
    val productDetails = _productDetails.asStateFlow()
    private val _purchases = kk0.o(emptyList<Purchase>())
    val purchasesFlow = _purchases.asStateFlow()
    private val _statusPair = kk0.o(Pair("", 0))
    val statusPair = _statusPair.asStateFlow()
    private val _premiumState = kk0.o<Boolean>(false)
    val premiumFlow = _premiumState.asStateFlow()
    private val billingClient = a_2(context, this)
    private val upgradeHelper: UpgradeHelper = UpgradeHelper()
    val initialized: Boolean = true

    init {
        initBilling()
    }

    /**
     * Waits 500 ms before the first attempt so a reconnect does not immediately follow the failure
     * or disconnect that triggered it.
     */
    private suspend fun retryConnection() {
        delay(500L)
        var numberOfRetries = 1
        val maxRetries = 10

        while (true) {
            debugLog("Retrying billing connection, $numberOfRetries/$maxRetries")
            try {
                initBilling()
            } catch (e: Exception) {
                e.message?.let { Log.e("EraBilling", it) }
                numberOfRetries++
            }
            // The loop stops only when the client reports ready or after ten thrown attempts; a
            // call that returns without throwing does not advance the counter, so retries continue
            // every 500 ms until the client is ready.
            if (numberOfRetries > maxRetries || billingClient.I()) {
                break
            }
            delay(500L)
        }
    }

    fun initBilling() {
        debugLog("starting connection")
        val billingClientStateListener: z2.c_2 = object : z2.c_2 {
            override fun a(billingResult: c_2) {
                this@EraBilling.debugLog("Billing finished: " + billingResult.a)

                if (billingResult.a == 0) {
                    Log.d("EraBilling", "Billing response OK")
                    this@EraBilling.debugLog("Billing response is ok")
                    scope.launch {
                        this@EraBilling.debugLog("query purchases: ${billingClient.I()}")

                        // If the client is not ready here, this starts another connection attempt,
                        // but the purchase and detail queries below still run on the current
                        // client without waiting for it.
                        if (!billingClient.I()) {
                            Log.e("EraBilling", "queryPurchases: BillingClient is not ready")
                            initBilling()
                        }
                        this@EraBilling.debugLog("querying subs")
                        val subsParams = h_2.a_2()
                        subsParams.a = "subs"
                        billingClient.K(
                            subsParams.a(),
                            SubsQueryListener(this@EraBilling)
                        )

                        this@EraBilling.debugLog("querying iap's")
                        val iapParams = h_2.a_2()
                        iapParams.a = "inapp"
                        billingClient.K(
                            iapParams.a(),
                            IapQueryListener(this@EraBilling)
                        )
                        // Product details are requested after both purchase queries are issued;
                        // the purchase queries report through their listeners and are not awaited
                        // here.
                        queryProductDetails()
                    }
                } else {
                    this@EraBilling.debugLog("Billing result is not ok, ${billingResult.b}")
                    Log.e("EraBilling", billingResult.b)
                    // A non-zero setup result schedules a retry, and every retry calls initBilling
                    // again with a fresh listener, so repeated failures can stack several retry
                    // loops.
                    scope.launch { retryConnection() }
                }
            }

            override fun onBillingServiceDisconnected() {
                this@EraBilling.debugLog("Billing disconnected")
                Log.i("EraBilling", "Billing connection disconnected")
                scope.launch { retryConnection() }
            }
        }

        // Connect the billing client to the Play billing service
        if (billingClient.I()) {
            u_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            billingClient.B.b(y2_2.k(6))
            billingClientStateListener.a(f_2.i)
            return
        }

        // State 1 means a connection is in progress; the listener gets f_2.d instead of a second
        // bind being started.
        if (billingClient.w == 1) {
            u_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
            billingClient.B.a(y2_2.g(37, 6, f_2.d))
            billingClientStateListener.a(f_2.d)
            return
        }

        // State 3 means the client was closed and cannot be reconnected from this object.
        if (billingClient.w == 3) {
            u_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            billingClient.B.a(y2_2.g(38, 6, f_2.j))
            billingClientStateListener.a(f_2.j)
            return
        }

        // The state is set to connecting before the bind, and reset to 0 below on every path that
        // fails to bind.
        billingClient.w = 1
        val receiverHolder = billingClient.z
        val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
        val receiverManager = receiverHolder.w as s_2
        val receiverContext = receiverHolder.v as Context
        // The flag makes receiver registration happen once per receiver manager, even if setup
        // runs many times.
        if (!receiverManager.c) {
            val receiverRegistration = receiverManager.d
            // From API 33 on, registration goes through j0_2.d; older releases use the plain
            // registerReceiver call.
            if (Build.VERSION.SDK_INT >= 33) {
                j0_2.d(receiverContext, receiverRegistration.w as s_2, intentFilter)
            } else {
                receiverContext.registerReceiver(receiverRegistration.w as s_2, intentFilter)
            }
            receiverManager.c = true
        }

        u_2.d("BillingClient", "Starting in-app billing setup.")
        billingClient.D =
            z2.n_2(billingClient, billingClientStateListener)
        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        intent.setPackage("com.android.vending")
        val queryIntentServices = billingClient.A.packageManager.queryIntentServices(intent, 0)

        var i: Int
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            // Only the first service that resolves is considered, and it must belong to the Play
            // Store package with a class name.
            val resolveInfo = (queryIntentServices as List<ResolveInfo>)[0]
            val serviceInfo = resolveInfo.serviceInfo
            if (serviceInfo != null) {
                val packageName = serviceInfo.packageName
                val className = serviceInfo.name

                if (packageName != "com.android.vending" || className == null) {
                    u_2.e("BillingClient", "The device doesn't have valid Play Store.")
                    // Codes 40, 39, 1 and 41 are passed to y2_2.g together with 6 when the bind
                    // cannot happen; all of these paths end with f_2.c sent to the listener.
                    i = 40
                } else {
                    val component = ComponentName(packageName, className)
                    val intent2 = Intent(intent)
                    intent2.setComponent(component)
                    intent2.putExtra("playBillingLibraryVersion", billingClient.x)

                    // A successful bind returns at once; the listener is then called later through
                    // the connection object stored in D.
                    if (billingClient.A.bindService(intent2, billingClient.D, 1)) {

                        u_2.d("BillingClient", "Service was bonded successfully.")
                        return
                    } else {
                        u_2.e("BillingClient", "Connection to Billing service is blocked.")
                        i = 39
                    }
                }
            } else {
                i = 1
            }
        } else {
            i = 41
        }

        billingClient.w = 0
        u_2.d("BillingClient", "Billing service unavailable on device.")

        billingClient.B.a(y2_2.g(i, 6, f_2.c))
        billingClientStateListener.a(f_2.c)
    }

    suspend fun queryProductDetails() {
        debugLog("Query product details...")

        // Products with plans are queried as subscriptions and products without plans as one-time
        // items.
        val skusSubs: List<ProductPayload> = products.filter { it.plans.isNotEmpty() }
        val skusIap: List<ProductPayload> = products.filter { it.plans.isEmpty() }
        debugLog("Skus subs : $skusSubs")
        debugLog("Skus one times : $skusIap")
        // The subscription query finishes before the one-time query starts. An empty list in
        // either group makes queryProductDetailsSync throw, which aborts this whole call.
        val subs = queryProductDetailsSync("subs", skusSubs).await()
        val iap = queryProductDetailsSync("inapp", skusIap).await()

        val result = mutableListOf<d_2>()
        subs?.let { result.addAll(it) }
        iap?.let { result.addAll(it) }

        Log.i("EraBilling", "queryProductDetailsAsync")
        debugLog("queryProductDetailsAsync")

        // Details are keyed by the product id in c, so a duplicate id keeps only the last entry.
        val detailsMap = result.associateBy { it.c }
        debugLog("Product details is ok, $detailsMap")
        _productDetails.value = detailsMap
    }

    override fun a(billingResult: c_2, list: List<Purchase>?) {
        debugLog("On Purchases updated")

        // A successful update replaces the stored purchase list as a whole; an empty or null list
        // leaves the old list untouched.
        if (billingResult.a == 0 && !list.isNullOrEmpty()) {
            debugLog("Purchases found : ${list.size}")
            _purchases.value = list
            for (purchase in list) {
                debugLog("Purchase found status : ${purchase.b()}")
                debugLog("Acknowledge purchase")
                // A missing "acknowledged" field counts as acknowledged, so only purchases
                // explicitly marked false are acknowledged here.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    debugLog("Acknowledging... purchase")
                    val purchaseToken = purchase.c()
                        ?: throw IllegalArgumentException("Purchase token must be set")
                    val parameters = z2.a_2()
                    parameters.a = purchaseToken

                    // The purchase is passed twice to the callback.
                    val listener = AcknowledgeCallback(this, purchase, purchase)
                    // Acknowledge the purchase through the billing client
                    if (!billingClient.I()) {
                        val billingResult2 = f_2.j
                        billingClient.B.a(y2_2.g(2, 3, billingResult2))
                        listener.a(billingResult2)
                    } else {
                        if (TextUtils.isEmpty(parameters.a)) {
                            u_2.e(
                                "BillingClient",
                                "Please provide a valid purchase token."
                            )
                            val billingResult3 = f_2.g
                            billingClient.B.a(y2_2.g(26, 3, billingResult3))
                            listener.a(billingResult3)
                        } else if (!billingClient.H) {
                            val billingResult4 = f_2.b
                            billingClient.B.a(y2_2.g(27, 3, billingResult4))
                            listener.a(billingResult4)
                        } else {
                            // A null result from P means the acknowledge task could not be
                            // scheduled, and the listener gets the client's N() result. Tasks that
                            // are scheduled have a 30000 ms timeout.
                            if (billingClient.P(
                                    y(billingClient, parameters, listener),
                                    30000L,
                                    z_2(billingClient, listener),
                                    billingClient.L()
                                ) == null
                            ) {
                                val billingResult5 = billingClient.N()
                                billingClient.B.a(y2_2.g(25, 3, billingResult5))
                                listener.a(billingResult5)
                            }
                        }
                    }
                }
            }

        } else if (billingResult.a == 1) {
            Log.e("EraBilling", "User has cancelled")
            debugLog("User has cancelled purchase flow")
        } else {
            // Handle any other error codes.
            debugLog("Some purchase error :${billingResult.b}/${billingResult.a}")
        }
    }

    private fun queryProductDetailsSync(
        type: String,
        productList: List<ProductPayload>
    ): CompletableDeferred<List<d_2>?> {

        // This result is completed only by ProductDetailsListener, which is also fed an empty list
        // when the client is not ready, the feature is unsupported, or scheduling fails.
        val result = CompletableDeferred<List<d_2>?>()
        val queryProducts = ArrayList<e.b_2>()
        debugLog("Skus : ${productList} | ${type}")
        for (product in productList) {
            val builder = e.b_2.a_2()
            builder.a = product.baseId
            builder.b = type
            // The type check is made inside the loop, so an empty product list skips it and
            // reaches the empty-list check below.
            if ("first_party" == type) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (builder.a == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (builder.b == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            queryProducts.add(e.b_2(builder))
        }
        val paramsBuilder = e.a_2()
        if (queryProducts.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (queryProduct in queryProducts) {
            // "play_pass_subs" is left out of the same-type check; every other type must match the
            // rest.
            if ("play_pass_subs" != queryProduct.b) {
                productTypes.add(queryProduct.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.a = g4_2.r(queryProducts)

        Log.i("EraBilling", "queryProductDetailsAsyncSYNC")
        val queryProductDetailsParams = e(paramsBuilder)
        val listener = ProductDetailsListener(this, result)
        if (!billingClient.I()) {
            val billingResult2 = f_2.j
            billingClient.B.a(y2_2.g(2, 7, billingResult2))
            listener.a(billingResult2, ArrayList())
        } else if (!billingClient.L) {
            u_2.e("BillingClient", "Querying product details is not supported.")
            val billingResult3 = f_2.o
            billingClient.B.a(y2_2.g(20, 7, billingResult3))
            listener.a(billingResult3, ArrayList())
        } else if (billingClient.P(
                z2.u_2(billingClient, queryProductDetailsParams, listener),
                30000L,
                v_2(billingClient, 0, listener),
                billingClient.L()
            ) == null
        ) {
            val billingResult4 = billingClient.N()
            billingClient.B.a(y2_2.g(25, 7, billingResult4))
            listener.a(billingResult4, ArrayList())
        }
        return result

    }

    fun isPremium(): Boolean {
        // Premium is a cached flag read from preferences, either the subscription flag or the
        // one-time flag; the billing client is not queried.
        debugLog("Check if premium : statusSub=${prefs.preferences().getBoolean("SUB_KEY", false)} | oneTImes=${prefs.preferences().getBoolean("IAP_KEY", false)}")
        return prefs.preferences().getBoolean("SUB_KEY", false) || prefs.preferences().getBoolean("IAP_KEY", false)
    }

    fun launchSubscriptionPurchase(activity: t_2, plan: String) {
        debugLog("Purchase flow subs premium_version/$plan")

        try {
            // A refresh started here does not finish before the next line runs, so missing details
            // still make the !! throw. The catch below swallows that, and the user must try again.
            if (productDetails.value["premium_version"] == null) {
                scope.launch {
                    queryProductDetails()
                }
            }
            val pd = productDetails.value["premium_version"]!!
            debugLog("Product details sub purchase: $pd")



            // The default offer is the base plan entry with a null b; any plan other than "base"
            // replaces it with the findOffer result, which may be null.
            var offer = pd.h?.firstOrNull {
                it.a == "premium_version" && it.b == null
            }

            val planOffer = findOffer(
                pd,
                "premium_version",
                plan
            )

            if (plan != "base") {
                offer = planOffer
            }


            val offerToken = offer?.c

            // With exactly one existing purchase, the flow is treated as a plan change on that
            // purchase's token. With more than one, nothing is launched.
            if (!_purchases.value.isNullOrEmpty()) {
                if (_purchases.value.size == 1) {
                    // Downgrade
                    debugLog("Downgrade purchase")
                    val oldPurchaseToken = _purchases.value.first().c()
                    val downgradeParams =
                        offerToken?.let {
                            upgradeHelper.createDowngradeParams(
                                pd, it,
                                oldPurchaseToken
                            )
                        }

                    // No flow starts when the offer token or the downgrade params are null, and
                    // the caller is not told.
                    if (downgradeParams != null) {
                        billingClient.J(activity, downgradeParams)
                    }
                } else {
                    debugLog("More than max purchases. ${_purchases.value.size}")
                    Log.d("EraBilling", "User has more than ${1} current purchase.")
                }
                return
            }

            if (_purchases.value.isNullOrEmpty()) {
                // Normal Purchase
                debugLog("Normal purchase for $offerToken")
                val paramsList =
                    offerToken?.let {
                        val builder = b_2.a_2()
                        val productParamsBuilder = b_2.b_3.a_2()
                        productParamsBuilder.b(pd)
                        productParamsBuilder.b = it
                        builder.a = ArrayList(listOf(productParamsBuilder.a()))
                        builder
                    }

                // Launch the billing flow
                if (paramsList != null) {
                    debugLog("Launching sub billing flow")
                    billingClient.J(
                        activity, paramsList.a()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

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
                if (pd.a() != null) {
                    val builder = b_2.a_2()
                    val productParamsBuilder = b_2.b_3.a_2()
                    productParamsBuilder.b(pd)
                    builder.a = ArrayList(listOf(productParamsBuilder.a()))
                    builder
                } else { null }

            debugLog("Billing params: $paramsList")

            // Launch the billing flow
            if (paramsList != null) {
                debugLog("Launching billing flow for premium_version")
                billingClient.J(activity, paramsList.a())
            }



        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The deferred completes only through AsyncPurchaseQueryListener, so awaiting it depends on
     * that listener always calling back.
     */
    fun queryPurchasesAsync(type: String): CompletableDeferred<Boolean> {
        val result = CompletableDeferred<Boolean>()
        debugLog("query purchases async")
        val paramsBuilder = h_2.a_2()
        paramsBuilder.a = type
        billingClient.K(
            paramsBuilder.a(),
            AsyncPurchaseQueryListener(this, result)
        )
        return result
    }

    suspend fun restorePr() : Boolean {
        debugLog("Restore purchases")

        if (!billingClient.I()) {
            debugLog("queryPurchasesRestore Purchases: BillingClient is not ready")
            Log.e("EraBilling", "queryPurchases: BillingClient is not ready")
            // Reconnecting here does not wait for the connection, so the queries below may run
            // against a client that is not yet ready.
            initBilling()
        }

        // The subscription query is awaited before the in-app query starts; the result is true if
        // either type reports a purchase.
        val statusSub = queryPurchasesAsync("subs").await()
        val statusOther = queryPurchasesAsync("inapp").await()

        debugLog("Has subs:$statusSub, has one times: $statusOther")
        return (statusSub || statusOther)

    }



}
