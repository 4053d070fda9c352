package app.di

import kotlin.jvm.internal.Reflection
import message.MessageRepository
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.sharedmedia.SharedContentMediaViewModel

/**
 * Only the message repository is needed. No parameters are read from the holder.
 */
val SharedContentMediaViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, SharedContentMediaViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SharedContentMediaViewModel(
        `$this$viewModel`.get<MessageRepository>(
            null,
            Reflection.getOrCreateKotlinClass(MessageRepository::class.java),
            null
        )
    )
}
