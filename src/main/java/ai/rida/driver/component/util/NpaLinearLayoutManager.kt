/*
 * A vertical, non-reversed LinearLayoutManager that turns predictive item animations off.
 */
package ai.rida.driver.component.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NpaLinearLayoutManager : LinearLayoutManager(null, RecyclerView.VERTICAL, false) {
    override fun supportsPredictiveItemAnimations() = false
}
