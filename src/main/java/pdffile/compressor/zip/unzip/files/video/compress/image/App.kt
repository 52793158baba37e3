/*
 * Application entry point that starts Koin and publishes itself through instance before the rest
 * of startup. In the background it loads ad unit ids from the first line of the adunits.txt asset,
 * then starts the repository job built from the billing premium state. On the main-thread scope it
 * mirrors purchase updates into shared preferences and the premium repository. It also installs
 * the single native ad layout and starts AppsFlyer.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image

import ads.load.NativeAdLayout
import ads.PremiumRepository
import android.content.Context
import app.di.HiltApplication
import app.di.ApplicationModule
import app.di.PremiumModule
import billing.EraBilling
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class App : HiltApplication() {

    /**
     * This is resolved from Koin on first access, so it must not be touched before startKoin runs
     * in onCreate.
     */
    val premiumRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PremiumRepository>()
    }
    val billingClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<EraBilling>()
    }
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    var startupJob : Job? = null
    companion object {
        lateinit var instance : App
    }
    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@App)
            modules(PremiumModule.module, ApplicationModule.module)
        }
        instance = this

        GlobalScope.launch {
            val ids = try {
                val stream = assets.open("adunits.txt")
                val reader = BufferedReader(InputStreamReader(stream))
                // Only the first line of the file is used
                val line = try {
                    reader.readLine()
                } catch (e: IOException) {
                    e.printStackTrace()
                    ""
                }
                stream.close()
                // An empty asset gives null and so an empty string, as does any failure to open
                // it. A read error becomes an empty line that still gets a newline appended.
                if (line == null) {
                    ""
                } else {
                    line + "\n"
                }
            } catch (e: Exception) {
                ""
            }

            premiumRepository.setAdUnits(ids)
            startupJob = premiumRepository.createJob(billingClient.isPremium())
            startupJob?.start()
        }

        premiumRepository.getNativeAdRenderer().apply {
            // Clearing first leaves the big layout as the renderer's only entry.
            layouts.clear()
            layouts.addAll(
                arrayListOf(
                    NativeAdLayout(R.layout.ad_layout_big, R.id.unifiedNativeAdView, R.id.ad_media, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_icon),
                )
            )
        }

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)

        scope.launch {
            billingClient.purchasesFlow.collect{ purchaseList ->
                val isPremium = purchaseList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED}
                this@App.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().apply { putBoolean("PREM", isPremium) }.apply()
                premiumRepository.setPremium(isPremium)
            }
        }
    }

}
