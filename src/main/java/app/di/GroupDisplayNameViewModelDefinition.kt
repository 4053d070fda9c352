/*
 * Builds a GroupDisplayNameViewModel from the GroupRepository in the group package. A new instance
 * comes from every invoke, and parameters are not read.
 */
package app.di

import app.groupdisplayname.GroupDisplayNameViewModel
import group.GroupRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GroupDisplayNameViewModelDefinition : Lambda<GroupDisplayNameViewModel>(2), Function2<Scope, ParametersHolder, GroupDisplayNameViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): GroupDisplayNameViewModel =
            GroupDisplayNameViewModel(scope.get<GroupRepository>())
}
