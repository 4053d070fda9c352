/*
 * Koin definition building NotificationViewModel from UserRepository, RoomRepository,
 * MessageRepository and AppPreferences, all resolved from scope p1; p2 is unused.
 */
package app.di

import app.message.MessageRepository
import app.storage.AppPreferences
import app.user.UserRepository
import notification.NotificationViewModel
import room.RoomRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GroupViewModelDefinition2 :
    Function2<Scope, ParametersHolder, NotificationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotificationViewModel {
        // AppPreferences goes to the parameter named master; the other three map to repo, roomRepo
        // and messageRepo.
        return NotificationViewModel(
            repo = p1.get<UserRepository>(),
            roomRepo = p1.get<RoomRepository>(),
            messageRepo = p1.get<MessageRepository>(),
            master = p1.get<AppPreferences>()
        )
    }

}
