/*
 * Builds a ChatListViewModel from three untyped scope lookups, each inferred from the matching
 * constructor parameter. Injection parameters are unused, and all three types must be registered.
 */
package app.di

import app.chat.handlers.ChatListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelFactory : Function2<Scope, ParametersHolder, ChatListViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): ChatListViewModel = ChatListViewModel(
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
        )
    }
