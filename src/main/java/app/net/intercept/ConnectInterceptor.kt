/*
 * Opens the exchange for a call. It checks the call's flags under the call's lock, gets a codec
 * through the call's finder, wraps the codec in an Exchange stored on the call, and proceeds with
 * a copied chain.
 */
package app.net.intercept

import dd.f_2
import java.io.IOException
import okhttp3.internal.connection.RouteException
import yc.c0_2
import yc.s_2

object ConnectInterceptor : s_2 {

    @Throws(IOException::class)
    override fun a(chain: f_2): c0_2 {
        val call = chain.b
        synchronized(call) {
            check(call.z) { "released" }
            check(!call.y)
            check(!call.x)
        }
        val finder = call.t!!
        val client = call.D
        val codec = try {
            finder.a(chain.g, chain.h, chain.i, client.t, chain.f.c != "GET").j(client, chain)
        } catch (e: RouteException) {
            finder.c(e.a)
            throw e
        } catch (e: IOException) {
            finder.c(e)
            throw RouteException(e)
        }
        val exchange = Exchange(call, call.b, finder, codec)
        call.w = exchange
        call.B = exchange
        synchronized(call) {
            call.x = true
            call.y = true
        }
        if (call.A) throw IOException("Canceled")
        return f_2.b(chain, 0, exchange, null, 61).c(chain.f)
    }
}
