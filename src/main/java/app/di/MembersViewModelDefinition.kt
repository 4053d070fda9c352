/*
 * Koin definition building GroupSettingsViewModel with the GroupRepository resolved in scope p1 as
 * repo; the parameters p2 are unused.
 */
package app.di

import group.GroupRepository
import app.groupsettings.GroupSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MembersViewModelDefinition :
    Function2<Scope, ParametersHolder, GroupSettingsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GroupSettingsViewModel {
        return GroupSettingsViewModel(
            repo = p1.get<GroupRepository>()
            )
    }


}
