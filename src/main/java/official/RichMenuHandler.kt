/*
 * Save-step function type for a rich menu container whose menu may be null; invoking it stores
 * nothing.
 */
package official

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.official.RichMenu

internal class RichMenuHandler : suspend (Containers<RichMenu?>) -> Unit {
    override suspend fun invoke(p1: Containers<RichMenu?>) {

    }
}
