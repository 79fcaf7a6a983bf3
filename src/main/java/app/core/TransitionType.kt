package app.core

/**
 * How a screen comes in when navigation opens it.
 */
enum class TransitionType {
    FROM_BOTTOM_TO_TOP,
    FROM_TOP_TO_BOTTOM,
    SHOW_DETAIL
}
