package adapter

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The lists' adapter: MultiTypeAdapter under the names the view models and bindings use.
 */
class ObservableRef(items: List<Any>?) : MultiTypeAdapter(items ?: emptyList()) {

    fun <T> put(clazz: Class<T>, binder: ItemViewBinder<T, *>) = register(clazz, binder)

    var value: List<Any>
        get() = items
        set(value) {
            items = value
        }

    fun notifyChange() = notifyDataSetChanged()
}
