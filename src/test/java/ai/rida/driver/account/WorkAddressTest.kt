/*
 * Covers saving and deleting a work address opened from the home tab. Typing a search fills the
 * place list, and picking one enables save. The save is checked in three places: the screen's
 * current address card, the user record on the test server, and the signed-in session's user.
 * Deleting then shows the empty state and empties both the server's list and the session's.
 */
package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.start.component
import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class WorkAddressTest : AppTest() {
    @Test
    fun aSearchedPlaceIsSavedAndDeleted() {
        val main = openMain(tab = 0)
        waitUntil { main.findViewById<View>(R.id.home_tv_work_address)?.isShown == true }
        main.view<View>(R.id.home_tv_work_address).performClick()
        val screen = Robolectric.buildActivity(WorkAddressActivity::class.java, started(main, WorkAddressActivity::class.java)).setup().get()
        val places = screen.view<RecyclerView>(R.id.swa_rv_address)

        screen.view<EditText>(R.id.swa_et_search).setText("tampines")
        // The search returns two places, so the row is picked by its address text, not its
        // position.
        waitUntil { places.childCount == 2 }
        val place = (0 until 2).map { places.getChildAt(it) }.single { it.text(R.id.ia_tv_address) == "10 Tampines Central 1, Singapore 529536" }
        place.performClick()
        val save = screen.view<Button>(R.id.swa_btn_save)
        waitUntil { save.isEnabled }
        save.performClick()

        // Waiting for the current address card shows the save finished before the server and
        // session are read.
        waitUntil { screen.view<View>(R.id.swa_cv_current).isShown }
        assertEquals("10 Tampines Central 1, Singapore 529536", screen.window.decorView.text(R.id.swa_tv_current))
        val saved = server.getUser("drv-100").getAsJsonArray("user_addresses")
        assertEquals("10 Tampines Central 1, Singapore 529536", saved.single().asJsonObject.get("address").asString)
        // The session holds the address by the time the field shows it, so the field's watcher searches nothing.
        assertEquals("10 Tampines Central 1, Singapore 529536", component.userManager.user!!.addresses!!.single().address)

        screen.view<View>(R.id.swa_iv_delete).performClick()
        waitUntil { screen.view<View>(R.id.swa_cl_empty).isShown }
        assertEquals(0, server.getUser("drv-100").getAsJsonArray("user_addresses").size())
        // Polled rather than asserted at once, so the session's address list may empty after the
        // empty state appears.
        waitUntil { component.userManager.user!!.addresses.isNullOrEmpty() }
    }
}
