/*
 * Koin definition that builds a GroupAvatarViewModel, taking its only dependency, GroupRepository,
 * from the scope; no injection parameters are needed.
 */
package app.di

import app.contacts.group.GroupAvatarViewModel
import group.GroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthViewModelDefinition : Function2<Scope, ParametersHolder, GroupAvatarViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): GroupAvatarViewModel {
        return GroupAvatarViewModel(
            p1.get<GroupRepository>(),
        )
    }
}
