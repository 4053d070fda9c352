/*
 * Builds a UserProfileViewModel with five constructor arguments, all from the scope:
 * UserPreference, the app.user UserRepository, ContactsRepository and the room-package
 * RoomRepository.
 */
package app.di

import app.data.contact.ContactsRepository
import app.profile.actions.UserProfileViewModel
import room.RoomRepository
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserProfileViewModelDefinition : Lambda<UserProfileViewModel>(2), Function2<Scope, ParametersHolder, UserProfileViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): UserProfileViewModel =
            UserProfileViewModel(scope.get<UserPreference>(), scope.get<UserRepository>(),
            scope.get<ContactsRepository>(), scope.get<RoomRepository>(), scope.get<ContactsRepository>())
}
