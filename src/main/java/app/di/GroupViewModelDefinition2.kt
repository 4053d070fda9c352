package app.di

import app.message.MessageRepository
import app.storage.AppPreferences
import app.user.UserRepository
import notification.NotificationViewModel
import room.RoomRepository
import r20.a_2
import u20.c_2

/**
 * Builds NotificationViewModel; the UserRepository goes to the parameter named login, and all four
 * values come from p1.
 */
object GroupViewModelDefinition2 :
    Function2<c_2, a_2, NotificationViewModel> {
    override fun invoke(p1: c_2, p2: a_2): NotificationViewModel {
        return NotificationViewModel(
            login = p1.a<UserRepository>(null, UserRepository::class, null),
            roomRepository = p1.a<RoomRepository>(null, RoomRepository::class, null),
            messageRepository = p1.a<MessageRepository>(null, MessageRepository::class, null),
            appPreferences = p1.a<AppPreferences>(null, AppPreferences::class, null)
        )
    }

}
