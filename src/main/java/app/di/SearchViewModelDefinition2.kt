package app.di

import group.GroupRepository
import parameter.ParametersHolder
import app.groupstatus.RoomViewModel
import scope.ViewModelStoreOwnerCompat

/**
 * RoomViewModel gets the GroupRepository singleton, which appModule builds with
 * ChatUseCaseDefinition.
 */
internal object SearchViewModelDefinition2 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, RoomViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): RoomViewModel {
        return RoomViewModel(
            `$this$viewModel`.get(null, GroupRepository::class, null) as GroupRepository
        )
    }
}
