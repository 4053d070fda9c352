/*
 * Koin definition that builds a ChatRoomViewModel from nine dependencies resolved in the scope and
 * ignores the passed parameters.
 */
package app.di

import app.data.contact.ContactsRepository
import app.message.MessageRepository
import app.user.UserRepository
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import group.GroupRepository
import official.OfficialRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import room.RoomRepository
import sticker2.StickerRepository

object ProvideChatRoomViewModel : Function2<Scope, ParametersHolder, ChatRoomViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ChatRoomViewModel {
        // Arguments are passed by position, so their order must match the constructor; the
        // MessageRepository here is app.message.MessageRepository, not the Realm one in
        // app.chat.realm.
        return ChatRoomViewModel(
            scope.get<UserPreference>(),
            scope.get<MessageRepository>(),
            scope.get<RoomRepository>(),
            scope.get<UserRepository>(),
            scope.get<ContactsRepository>(),
            scope.get<GroupRepository>(),
            scope.get<OfficialRepository>(),
            scope.get<StickerRepository>(),
            scope.get<MessagesPagingHelper>()
        )
    }
}
