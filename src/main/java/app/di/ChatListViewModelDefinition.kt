/*
 * Koin definition that assembles FavoriteViewModel from five dependencies taken from scope p1,
 * mapping each type to a constructor parameter by name; p2 is unused.
 */
package app.di

import app.data.contact.ContactsRepository
import app.favorite.handlers.FavoriteViewModel
import app.storage.UiTextStore
import group.GroupRepository
import official.OfficialRepository
import room.RoomRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatListViewModelDefinition : Function2<Scope, ParametersHolder, FavoriteViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FavoriteViewModel {
        // The parameter names differ from the types: repo receives GroupRepository, while
        // repository receives ContactsRepository.
        return FavoriteViewModel(
            repository = p1.get<ContactsRepository>(),
            uiText = p1.get<UiTextStore>(),
            roomRepo = p1.get<RoomRepository>(),
            repo = p1.get<GroupRepository>(),
            oaRepo = p1.get<OfficialRepository>(),
        )
    }


}
