/*
 * Holds the state for stepping through an Address's routes: the proxy list from ProxyListProvider,
 * the index of the next proxy, socket addresses, and routes set aside after failures. The
 * constructor fills the proxy list, so hasNext is meaningful right away. hasNext stays true while
 * unused proxies or postponed routes remain.
 */
package connection

import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RouteDatabase
import java.net.InetSocketAddress
import java.net.Proxy

class RouteSelector(
  val address: Address,
  val routeDatabase: RouteDatabase,
  call: RealCall,
  val eventListener: EventListener
) {
  val call: Call = call

  /* State for negotiating the next proxy to use. */
  var proxies: List<Proxy> = emptyList()
  var nextProxyIndex: Int = 0

  /* State for negotiating the next socket address to use. */
  var inetSocketAddresses = emptyList<InetSocketAddress>()

  /* State for negotiating failed routes */
  val postponedRoutes = mutableListOf<Route>()

  init {
    resetNextProxy(address.url, address.proxy)
  }

  fun hasNext(): Boolean {
    return hasNextProxy() ||
      postponedRoutes.isNotEmpty()
  }

  private fun resetNextProxy(
    url: HttpUrl,
    proxy: Proxy?
  ) {
    val selectProxies = ProxyListProvider(
      routeSelector = this,
      proxy = proxy,
      url = url,
    )
    proxies = selectProxies()
    // The index is reset so iteration restarts at the first entry of the new list.
    nextProxyIndex = 0
  }

  private fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

  class Selection(routes: ArrayList<Route>) {
    var nextRouteIndex = 0
    val routes: List<Route> = routes

    /**
     * This is false at once for an empty routes list and stays true until nextRouteIndex reaches
     * its size.
     */
    operator fun hasNext(): Boolean = nextRouteIndex < routes.size
  }
}
