package jobofferdi

import android.content.Context
import javax.inject.Provider

/**
 * The Context the screen's dialogs are built with, asked of the parent on every get().
 */
class ParentDialogSourceProvider(private val parent: JobOfferDetailParent) : Provider<Context> {
    override fun get(): Context = parent.context()
}
