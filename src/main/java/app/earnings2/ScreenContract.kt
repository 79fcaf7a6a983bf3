package app.earnings2

import app.base.AppComponentProvider

/**
 * Marker interface that adds no members beyond AppComponentProvider.
 */
interface ScreenContract : AppComponentProvider
