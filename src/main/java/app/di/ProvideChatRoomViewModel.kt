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
        // Nine dependencies are resolved left to right in constructor order. get throws on the
        // first type without a definition, so later ones are never looked up. MessageRepository is
        // the app.message one, not app.chat.realm's, and the paging helper comes last.
        return ChatRoomViewModel(
            scope.get<UserPreference>(clazz = UserPreference::class, qualifier = null, parameters = null),
            scope.get<MessageRepository>(clazz = MessageRepository::class, qualifier = null, parameters = null),
            scope.get<RoomRepository>(clazz = RoomRepository::class, qualifier = null, parameters = null),
            scope.get<UserRepository>(clazz = UserRepository::class, qualifier = null, parameters = null),
            scope.get<ContactsRepository>(clazz = ContactsRepository::class, qualifier = null, parameters = null),
            scope.get<GroupRepository>(clazz = GroupRepository::class, qualifier = null, parameters = null),
            scope.get<OfficialRepository>(clazz = OfficialRepository::class, qualifier = null, parameters = null),
            scope.get<StickerRepository>(clazz = StickerRepository::class, qualifier = null, parameters = null),
            scope.get<MessagesPagingHelper>(clazz = MessagesPagingHelper::class, qualifier = null, parameters = null)
        )
    }
}
