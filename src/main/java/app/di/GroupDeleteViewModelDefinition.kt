/*
 * Koin definition that builds a GroupDeleteViewModel around the scope's GroupRepository binding;
 * no injection parameters are needed to request it.
 */
package app.di

import app.group.delete.GroupDeleteViewModel
import group.GroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GroupDeleteViewModelDefinition : Function2<Scope, ParametersHolder, GroupDeleteViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): GroupDeleteViewModel {
        return GroupDeleteViewModel(
            p1.get<GroupRepository>(),
        )
    }
}
