/*
 * Ad listener that turns a native ad load failure into a null result for the callback.
 */
package ads.load

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class LoadFailureListener(val callback: (NativeAd?) -> Unit) : AdListener(){
    override fun onAdFailedToLoad(error: LoadAdError) {
        callback.invoke(null)
    }
}
