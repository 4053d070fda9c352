/*
 * Builds a GroupViewModel for Koin from three scope lookups, uiText, repo and contactRepo, each
 * resolved by its parameter type.
 */
package app.di

import app.contacts.group.GroupViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val FriendViewModelDefinition: Function2<Scope, ParametersHolder, GroupViewModel> = {
        scope, params ->
    GroupViewModel(
        uiText = scope.get(),
        repo = scope.get(),
        contactRepo = scope.get()
    )
}
