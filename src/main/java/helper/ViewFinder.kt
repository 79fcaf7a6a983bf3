package helper

import android.view.View
import androidx.viewbinding.ViewBindings

/** The child of root with the given id, or null (androidx ViewBindings, arguments swapped). */
fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
