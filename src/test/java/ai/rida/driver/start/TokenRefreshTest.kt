package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.R
import app.callbacks2.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The rule every authorised call rests on: a 401 refreshes the token once and runs the call again. */
class TokenRefreshTest : AppTest() {

    private val repository get() = component.configManager
    private val session get() = component.preferenceStorage

    @Before
    fun logIn() {
        assertTrue(repository.login("+65$PHONE", PASSWORD).blockingFirst() is Result.Success)
        server.expireAccessTokens()
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        val before = session.getAccessToken2()

        val result = repository.getUser().blockingFirst()

        assertTrue(result is Result.Success)
        assertNotEquals(before, session.getAccessToken2())
        // The tokens issued before have expired: only the refreshed session is live.
        assertEquals(1, server.getSessionCount("drv-100"))
        assertTrue(component.userManager.isLoggedIn)
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        session.setRefreshToken("revoked")

        val result = repository.getUser().blockingFirst()

        assertEquals(Result.UnauthorizedError(app.getString(R.string.txt_unauthorized_error)), result)
        assertFalse(component.userManager.isLoggedIn)
        assertTrue(session.getAccessToken2().isNullOrEmpty())
    }
}
