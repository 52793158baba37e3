/*
 * Chooses proxies for a URL. An explicit proxy is used alone; otherwise the address's
 * ProxySelector is asked. A URI without a host, or a null or empty answer, falls back to a single
 * direct connection.
 */
package connection

import okhttp3.HttpUrl
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.net.Proxy

class ProxyListProvider(
    val routeSelector: RouteSelector,
    val proxy: Proxy?,
    val url: HttpUrl,
): ()->List<Proxy> {

    override operator fun invoke(): List<Proxy> {
        if (proxy != null) {
            return listOf(proxy)
        }

        val uri = url.toUri()
        if (uri.host == null) {
            return immutableListOf(Proxy.NO_PROXY)
        }
        
        val proxiesOrNull = routeSelector.address.proxySelector.select(uri)
        return if (proxiesOrNull.isNullOrEmpty()) {
            immutableListOf(Proxy.NO_PROXY)
        } else {
            proxiesOrNull.toImmutableList()
        }
    }
}
