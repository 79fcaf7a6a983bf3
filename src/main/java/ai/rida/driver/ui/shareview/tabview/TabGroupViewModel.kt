package ai.rida.driver.ui.shareview.tabview

import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class TabGroupViewModel : BaseViewModel() {
    /**
     * Both badges start GONE with text "0" until a count is set.
     */
    var badgeVisibility = ObservableInt(View.GONE)
    var badgeText = ObservableField("0")

    var secondBadgeText = ObservableField("0")
    var secondBadgeVisibility = ObservableInt(View.GONE)
}
