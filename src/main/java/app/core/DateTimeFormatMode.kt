package app.core

/**
 * How DateTimeAdapter reads and writes a value: ISO text, a Date, or text in a given pattern.
 */
enum class DateTimeFormatMode {
    ISO,
    DATE,
    CUSTOM
}
