package app.view

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * View lookups of hand-written view bindings.
 */
object ApiHolder {
    /** The child of root with the given id, or null (androidx ViewBindings, arguments swapped). */
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
}
