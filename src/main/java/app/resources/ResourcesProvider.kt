package app.resources

import android.content.Context

/**
 * Reads strings and plurals from the application's resources, so view models need no Context.
 */
class ResourcesProvider(private val context: Context) {

    fun getString(id: Int): String = context.resources.getString(id)

    fun getString(id: Int, vararg args: Any?): String = context.resources.getString(id, *args)

    fun getFormattedString(id: Int, vararg args: Any?): String = getString(id, *args)

    fun getStringArg(id: Int, vararg args: Any?): String = getString(id, *args)

    /**
     * The quantity is also the format argument, for plurals such as "%d stops".
     */
    fun getQuantityString(id: Int, quantity: Int): String =
        context.resources.getQuantityString(id, quantity, quantity)

    fun getQuantityString(id: Int, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(id, quantity, *args)

    fun getPlural(id: Int, quantity: Int): String = getQuantityString(id, quantity)
}
