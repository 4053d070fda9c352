/*
 * Save-step function type for name-search results whose list may be null; invoking it stores
 * nothing.
 */
package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

internal class NameSearchHandler : suspend (Containers<List<User>?>) -> Unit {
    override suspend fun invoke(p1: Containers<List<User>?>) {

    }
}
