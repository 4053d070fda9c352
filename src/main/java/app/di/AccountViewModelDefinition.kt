/*
 * Builds a GalteTixViewModel for Koin, resolving both dependencies from the scope by type and
 * ignoring caller parameters.
 */
package app.di

import app.galtetix.GalteTixViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountViewModelDefinition: Function2<Scope, ParametersHolder, GalteTixViewModel> = { scope, _ ->
    GalteTixViewModel(
        userPreference = scope.get(),
        galteTixRepo = scope.get()
    )
}
