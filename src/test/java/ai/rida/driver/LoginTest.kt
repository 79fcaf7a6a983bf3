package ai.rida.driver

import ai.rida.driver.ui.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun logsInAndOpensMain() {
        val next = signIn()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
