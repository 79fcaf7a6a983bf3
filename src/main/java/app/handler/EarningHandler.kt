package app.handler

import app.main.MainCallbacks
import app.support.SupportDependencies

/**
 * What the history tab asks its activity for: the tab dependencies plus the main screen's callbacks.
 */
interface EarningHandler : SupportDependencies {

    fun getEmbedAlertViewModel(): MainCallbacks
}
