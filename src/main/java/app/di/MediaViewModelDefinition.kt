/*
 * Builds a GroupTransferViewModel for Koin, passing its one dependency resolved from the scope by
 * type.
 */
package app.di

import app.settings.click.GroupTransferViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val MediaViewModelDefinition: Function2<Scope, ParametersHolder, GroupTransferViewModel> =
    { scope, params ->
        GroupTransferViewModel(scope.get())
    }
