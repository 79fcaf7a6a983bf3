package ai.rida.driver.main

import ai.rida.driver.AppTest
import backend.BackendServer
import com.google.gson.JsonParser
import org.robolectric.annotation.Config
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The main screen's tests run on a phone-sized display (the default one leaves the tab pages' lists
 * no room), from the intent the login screen builds.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class MainAppTest : AppTest() {

    /**
     * Lets the calls still in flight land (a screen may load twice as it opens, and a later answer
     * replaces an earlier one), running the main looper meanwhile.
     */
    fun quiet(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            waitUntil { true }
            Thread.sleep(20)
        }
    }

    /** Another client of the server (the dispatcher's side): logs the driver in and calls [path]. */
    fun api(method: String, path: String, body: String): Int {
        val http = HttpClient.newHttpClient()
        fun send(m: String, p: String, b: String, token: String?) = http.send(
            HttpRequest.newBuilder(URI(server.baseUrl + "driver/v1/" + p))
                .method(m, HttpRequest.BodyPublishers.ofString(b))
                .header("Content-Type", "application/json")
                .apply { token?.let { header("Authorization", it) } }.build(),
            HttpResponse.BodyHandlers.ofString()
        )
        val login = send("POST", "login", """{"phone_number":"+65$PHONE","password":"$PASSWORD"}""", null)
        val token = JsonParser.parseString(login.body()).asJsonObject.getAsJsonObject("data").get("access_token").asString
        return send(method, path, body, token).statusCode()
    }

    /** Stops the server for [block] (the app then has no connection), and starts a fresh one after. */
    fun offline(block: () -> Unit) {
        server.stop()
        try {
            block()
        } finally {
            server = BackendServer.start(0)
            System.setProperty("rida.base_url", server.baseUrl)
        }
    }
}
