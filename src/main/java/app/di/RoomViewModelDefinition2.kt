package app.di

import message.MessageRepository
import parameter.ParametersHolder
import room.RoomRepository
import scope.ViewModelStoreOwnerCompat
import app.chat.share2.ShareWithContactViewModel

/**
 * ShareWithContactViewModel receives RoomRepository, then MessageRepository. Both are root-scope
 * singletons declared in appModule.
 */
internal object RoomViewModelDefinition2 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, ShareWithContactViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): ShareWithContactViewModel {
        return ShareWithContactViewModel(
            `$this$viewModel`.get(null, RoomRepository::class, null) as RoomRepository,
            `$this$viewModel`.get(null, MessageRepository::class, null) as MessageRepository
        )
    }
}
