/*
 * Calls the repository (configManager) directly and checks which Result subtype each server
 * refusal becomes: refused and deactivated logins, not-found and conflict codes on jobs and
 * offers, password and task errors, and an unreachable host. Tests whose calls need a session log
 * in first. The last test builds its own ApplicationComponent aimed at a port with no listener.
 */
package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.di.ApplicationComponent
import app.callbacks2.Result
import app.model.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ServerSocket

/** How the server's errors reach the screens: each HTTP status and error code becomes its own Result. */
class ErrorMappingTest : AppTest() {

    private val repository get() = component.configManager

    /**
     * blockingFirst waits for the first value the call emits. Calls made after this need the
     * stored session.
     */
    private fun logIn() = assertTrue(repository.login("+65$PHONE", PASSWORD).blockingFirst() is Result.Success)

    @Test
    fun loginRefusals() {
        assertEquals(Result.UnauthorizedError(app.getString(R.string.txt_unauthorized_error)),
            repository.login("+65$PHONE", "Wrong@123").blockingFirst())

        // The deactivated account's reply mentions deactivation, and no access token is stored for
        // it.
        val deactivated = repository.login("+6587654321", PASSWORD).blockingFirst()
        assertTrue(deactivated is Result.UserDeactivated)
        assertTrue((deactivated as Result.UserDeactivated).errorMessage!!.contains("deactivated"))
        assertTrue(component.preferenceStorage.getAccessToken2().isNullOrEmpty())
    }

    @Test
    fun notFoundAndConflictCodes() {
        logIn()
        assertTrue(repository.getJobDetails("job-404").blockingFirst() is Result.JobNotFound)
        // Accepting offer-3 (status 20) is refused as taken, matching the 409 the offer status
        // screens show.
        assertTrue(repository.acceptOrRejectJob(20, "offer-3", null).blockingFirst() is Result.JobOfferUnavailable)
        assertTrue(repository.arrangeTask("job-7", Route(emptyList())).blockingFirst() is Result.JobNotAllowedToArrange)
    }

    @Test
    fun badRequestCodes() {
        logIn()
        assertTrue(repository.changePassword("Other@123", "Strong@456").blockingFirst() is Result.WrongOldPassword)
        assertTrue(repository.changePassword(PASSWORD, "weak").blockingFirst() is Result.PasswordTooWeak)
        // A task can't be delivered before it has started: a plain 400 is a server error.
        assertTrue(repository.doTask("task-103", null, 30, null, null).blockingFirst() is Result.ServerError)
    }

    @Test
    fun unreachableServerIsNoInternet() {
        // Port 0 picks a free port, and closing the socket at once leaves nothing listening on it,
        // so connections are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // A separate component with its own base URL leaves the shared one pointed at the test
        // server.
        val offline = ApplicationComponent(app, "http://127.0.0.1:$closedPort/")

        assertEquals(Result.NoInternetError(app.getString(R.string.no_internet_sms)),
            offline.configManager.login("+65$PHONE", PASSWORD).blockingFirst())
    }
}
