package app.widget

/**
 * The four home widgets; each opens its own screen.
 */
enum class WidgetType {
    MY_JOBS,
    JOB_OFFERS,
    EARNINGS,
    ACCOUNT
}
