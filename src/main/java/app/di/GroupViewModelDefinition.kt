/*
 * Builds FavoriteViewModel, aliased as ContactsHomeViewModel, from five positional scope lookups,
 * each resolved by the type of its constructor parameter.
 */
package app.di

import app.favorite.handlers.FavoriteViewModel as ContactsHomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val GroupViewModelDefinition: Function2<Scope, ParametersHolder, ContactsHomeViewModel> = {
        scope, params ->
    ContactsHomeViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
