/*
 * Koin factory for the room list view model. Each call resolves five dependencies from the scope
 * and passes them by name.
 */
package app.di

import app.chatroom.RoomListViewModel
import app.data.contact.ContactsRepository
import app.storage.UiTextStore
import gochat.thai.app.data.pref.UserPreference
import official.OfficialRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import room.RoomRepository

/**
 * All five dependencies are resolved by type in constructor order; the parameters holder is
 * never read.
 */
object RoomListViewModelDefinition : Function2<Scope, ParametersHolder, RoomListViewModel> {
    /**
     * If any of the five types has no definition in the scope, get throws here and no view model
     * is built.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RoomListViewModel {
        return RoomListViewModel(
            contactRepo = p1.get<ContactsRepository>(),
            officialRepo = p1.get<OfficialRepository>(),
            uiText = p1.get<UiTextStore>(),
            roomRepo = p1.get<RoomRepository>(),
            preference = p1.get<UserPreference>(),
        )
    }
}
