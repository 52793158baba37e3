package ads.load

import i5.b_2
import u4.AdListener
import u4.h_2

class LoadFailureListener(val callback: (b_2?) -> Unit) : AdListener(){
    override fun c(p0: h_2) {
        // Any load failure reports null; the error itself is discarded.
        callback.invoke(null)
    }
}
