package jobofferdi

import app.callbacks2.RemoteRepository
import javax.inject.Provider

/**
 * The app's RemoteRepository, asked of the parent on every get().
 */
class ParentRepositoryProvider(private val parent: JobOfferDetailParent) : Provider<RemoteRepository> {
    override fun get(): RemoteRepository = parent.remoteRepository()
}
