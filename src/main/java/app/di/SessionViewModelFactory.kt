/*
 * Builds a ViewAllMessageViewModel from two untyped scope lookups, each inferred from the matching
 * constructor parameter. Injection parameters are ignored, and both types must be registered.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import chatroom.viewall.ViewAllMessageViewModel

internal object SessionViewModelFactory : Function2<Scope, ParametersHolder, ViewAllMessageViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): ViewAllMessageViewModel = ViewAllMessageViewModel(
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
        )
    }
