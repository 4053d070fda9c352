/*
 * Koin factory for SharedContentMediaViewModel that supplies its only constructor argument, the
 * MessageRepository resolved by type from the scope.
 */
package app.di

import app.message.MessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.sharedmedia.SharedContentMediaViewModel

val SharedContentMediaViewModelDef: Function2<Scope, ParametersHolder, SharedContentMediaViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SharedContentMediaViewModel(
        `$this$viewModel`.get<MessageRepository>()
    )
}
