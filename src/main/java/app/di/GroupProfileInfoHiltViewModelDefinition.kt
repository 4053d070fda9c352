/*
 * Koin factory for the group profile info view model. It reads neither the scope nor the
 * parameters and builds a new instance on each call.
 */
package app.di

import groupprofile.GroupProfileInfoHiltViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GroupProfileInfoHiltViewModelDefinition : Function2<Scope, ParametersHolder, GroupProfileInfoHiltViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GroupProfileInfoHiltViewModel {
        return GroupProfileInfoHiltViewModel()
    }

}
