/*
 * Koin definition that builds an AddFriendViewModel by resolving each of its five constructor
 * dependencies from the scope, so it needs no injection parameters.
 */
package app.di

import app.data.contact.ContactsRepository
import app.storage.AppPreferences
import app.storage.UiTextStore
import app.user.UserRepository
import addfriend.AddFriendViewModel
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddFriendViewModelDefinition : Function2<Scope, ParametersHolder, AddFriendViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): AddFriendViewModel {
        // Arguments are passed by position, so this order must follow the constructor's parameter
        // list.
        return AddFriendViewModel(
            p1.get<UserRepository>(),
            p1.get<UiTextStore>(),
            p1.get<ContactsRepository>(),
            p1.get<AppPreferences>(),
            p1.get<UserPreference>(),
        )
    }
}
