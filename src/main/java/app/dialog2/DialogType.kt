/*
 * Dialog presentations, looked up from the argument string by constant name.
 */
package app.dialog2

enum class DialogType {
    CENTER,
    BOTTOM_SHEET,
    FULL_SCREEN
}
