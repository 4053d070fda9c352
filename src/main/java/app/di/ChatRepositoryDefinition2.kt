/*
 * Builds the OfficialRepository single by resolving four dependencies from the scope and passing
 * them positionally to its constructor. The parameters holder is not read.
 */
package app.di

import app.chat2.ChatRoomSender
import app.contact.local.ContactLocalDataSource
import official.OfficialRepository
import app.official.OfficialRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user2.UserListManager

internal object ChatRepositoryDefinition2 : Function2<Scope, ParametersHolder, OfficialRepository> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder

    ): OfficialRepository {
        val remote = `$this$single`.get<OfficialRemoteDataSource>()
        val userList = `$this$single`.get<UserListManager>()
        val chatRoom = `$this$single`.get<ChatRoomSender>()
        val local = `$this$single`.get<ContactLocalDataSource>()
        // Arguments go in constructor order (local, userList, remote, chatRoom), which differs
        // from the lookup order above.
        return OfficialRepository(
            local, userList, remote, chatRoom
        )
    }
}
