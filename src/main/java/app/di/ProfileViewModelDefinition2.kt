/*
 * Koin definition building ProfileViewModel from four dependencies in scope p1: UserRepository,
 * UserPreference, ContactsRepository and RoomRepository; injection parameters are ignored.
 */
package app.di

import app.data.contact.ContactsRepository
import app.profile.ProfileViewModel
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import room.RoomRepository
import org.koin.core.scope.Scope

object ProfileViewModelDefinition2 : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileViewModel {
        // Arguments are resolved in written order, so a missing UserRepository definition throws
        // before the others are looked up.
        return ProfileViewModel(
            userRepo = p1.get<UserRepository>(),
            userPreference = p1.get<UserPreference>(),
            contactRepo = p1.get<ContactsRepository>(),
            roomRepo = p1.get<RoomRepository>(),
        )
    }

}
