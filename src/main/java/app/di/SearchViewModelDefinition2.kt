/*
 * Creates a RoomViewModel around the GroupRepository resolved from the scope, which
 * repositoryModule binds to ChatUseCaseDefinition. Call parameters are ignored.
 */
package app.di

import group.GroupRepository
import org.koin.core.parameter.ParametersHolder
import app.groupstatus.RoomViewModel
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition2 : Function2<Scope, ParametersHolder, RoomViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): RoomViewModel {
        return RoomViewModel(
            `$this$viewModel`.get<GroupRepository>()
        )
    }
}
