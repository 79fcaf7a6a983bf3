/*
 * Holds the visibility and text of two badges as observables the tab layout can bind to; both
 * start hidden (GONE) with the text "0".
 */
package ai.rida.driver.ui.shareview.tabview

import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class TabGroupViewModel : BaseViewModel() {
    @JvmField
    var badgeVisibility = ObservableInt(View.GONE)
    @JvmField
    var badgeText = ObservableField("0")

    @JvmField
    var secondBadgeText = ObservableField("0")
    @JvmField
    var secondBadgeVisibility = ObservableInt(View.GONE)
}
