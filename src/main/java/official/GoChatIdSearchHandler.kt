/*
 * Save-step function type for a container of user lists; invoking it leaves the container unused.
 */
package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

internal class GoChatIdSearchHandler : suspend (Containers<List<User>>) -> Unit {
    override suspend fun invoke(p1: Containers<List<User>>) {

    }
}
