/*
 * Wraps a MainActivity reference in a field exposed directly to Java callers.
 */
package app.main

import ai.rida.driver.ui.screen.main.MainActivity

class ScreenHolder(
    @JvmField
    val screen: MainActivity)
