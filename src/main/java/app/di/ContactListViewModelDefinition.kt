/*
 * Builds a GeneralAddressViewModel for Koin, resolving its single user repository from the scope;
 * caller parameters are ignored.
 */
package app.di

import app.generaladdress.GeneralAddressViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ContactListViewModelDefinition: Function2<Scope, ParametersHolder, GeneralAddressViewModel> =
    { scope, params ->
        GeneralAddressViewModel(
            userRepo = scope.get(),
        )
    }
