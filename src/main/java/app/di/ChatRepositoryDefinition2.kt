package app.di

import app.chat2.ChatRoomSender
import app.contact.local.ContactLocalDataSource
import official.OfficialRepository
import app.official.OfficialRemoteDataSource
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.user2.UserListManager

internal object ChatRepositoryDefinition2 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, OfficialRepository> {
    override fun invoke(
        `$this$single`: ViewModelStoreOwnerCompat,
        it: ParametersHolder

    ): OfficialRepository {
        val remote = `$this$single`.get(null, OfficialRemoteDataSource::class, null) as OfficialRemoteDataSource
        val userList = `$this$single`.get(null, UserListManager::class, null) as UserListManager
        val chatRoom = `$this$single`.get(null, ChatRoomSender::class, null) as ChatRoomSender
        val local = `$this$single`.get(null, ContactLocalDataSource::class, null) as ContactLocalDataSource
        // Lookup order differs from constructor order. The constructor takes local, userList,
        // remote, chatRoom, so keep the arguments in this order when changing dependencies.
        return OfficialRepository(
            local, userList, remote, chatRoom
        )
    }
}
