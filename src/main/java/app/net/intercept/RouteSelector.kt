package app.net.intercept

import app.core2.ServiceBridge
import http.Address
import http.AppComponent
import http.ProviderScope
import http.SessionStore
import http.TaskRepository
import util.immutableListOf
import util.toImmutableList
import java.net.InetSocketAddress
import java.net.Proxy

class RouteSelector(

    val address: Address,
    val routeDatabase: ServiceBridge,
    call: NetworkCall,
    val eventListener: AppComponent
) {
    /**
     * Stored under its SessionStore type.
     */
    val call: SessionStore = call
    /* Proxy list. */
    var proxies: List<Proxy> = emptyList()
    /* Inet SocketAddress */
    var inetSocketAddresses : List<InetSocketAddress> = emptyList()
    /**
     * Routes set aside for later. While any remain, hasNext stays true even after every proxy has
     * been tried.
     */
    val postponedRoutes = mutableListOf<TaskRepository>()
        /**
         * nextProxyIndex indicates the next Proxy (under this Address address) to use
         */
        var nextProxyIndex = 0

    init {

        /**
         * If a proxy is set on the address, use it directly; otherwise ask the address's
         * proxy selector for the proxies to use for the URL.
         */
        val uri: ProviderScope = address.url
        // An explicit proxy on the address wins, and the selector is asked only when none is set.
        proxies = address.proxy?.let { listOf(it) } ?:
                uri.uri().let { uri ->
                    // Check the host, if it is empty and no proxy is configured, return NO_PROXY directly
                    if (uri.host == null) immutableListOf(Proxy.NO_PROXY)
                    else {
                        address.proxySelector.select(uri)
                            // If the selector returns no list or an empty one, return NO_PROXY
                            .let {
                                if (it.isNullOrEmpty()) immutableListOf(Proxy.NO_PROXY)
                                else toImmutableList(it)
                            }
                    }
                }
        // Iteration starts again from the first proxy.
        nextProxyIndex = 0
    }

    class Selection(
        routes: ArrayList<TaskRepository>,
    ){
        val routes: List<TaskRepository> = routes
        /**
         * The routes are exhausted once this reaches routes.size. An empty list has no next route
         * from the start.
         */
        var nextRouteIndex = 0
        fun hasNextRoute(): Boolean = nextRouteIndex < routes.size
    }

    /**
     * Whether there are proxies left to try or postponed routes
     */
    operator fun hasNext(): Boolean = nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()

}
