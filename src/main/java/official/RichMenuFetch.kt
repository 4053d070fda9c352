/*
 * Fetches a rich menu for officialId and richMenuId by running OfficialRichMenuFn through the
 * remote source's getResult, returning the container itself rather than a Resource.
 */
package official

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.official.RichMenu
import app.official.OfficialRichMenuFn

internal class RichMenuFetch(val repository: OfficialRepository,
                             val officialId: String,
                             val richMenuId: String) : suspend () -> Containers<RichMenu> {
    override suspend fun invoke(): Containers<RichMenu> {
        return repository.remoteSource.getResult { OfficialRichMenuFn(repository.remoteSource, officialId, richMenuId)() }
    }
}
