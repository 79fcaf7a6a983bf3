package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks a child view up by id under a root, as the generated view bindings do.
 */
object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? =
        ViewBindings.findChildViewById(rootView, id)
}
