/*
 * Wraps Android's short toast and AndroidX's bundleOf as calls on one object.
 */
package util

import android.content.Context
import android.os.Bundle
import android.widget.Toast

object ApiHolder {
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
