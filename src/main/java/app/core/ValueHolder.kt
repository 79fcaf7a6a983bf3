package app.core

/**
 * Value holder class to detect null
 * value without crashing
 */
class ValueHolder<T>(val value: T? = null)
