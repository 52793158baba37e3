package ads.load

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd as b_2

class LoadFailureListener(val callback: (b_2?) -> Unit) : AdListener(){
    override fun onAdFailedToLoad(p0: LoadAdError) {
        // Any load failure reports null; the error itself is discarded.
        callback.invoke(null)
    }
}
