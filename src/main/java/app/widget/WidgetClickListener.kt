package app.widget

/**
 * Receives a tap on a home widget.
 */
interface WidgetClickListener {
    fun onWidgetClick(type: WidgetType)
}
