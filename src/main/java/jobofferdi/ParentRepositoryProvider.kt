package jobofferdi

import app.callbacks2.RemoteRepository
import cc.a_2 as Provider

/**
 * The app's RemoteRepository, asked of the parent on every get().
 */
class ParentRepositoryProvider(private val parent: JobOfferDetailParent) : Provider<RemoteRepository> {
    override fun get(): RemoteRepository = parent.remoteRepository()
}
