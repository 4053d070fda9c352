/*
 * Returns a new EmptyViewModel on every call without any lookup, ignoring both scope and injection
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import chatroom.placeholder.EmptyViewModel

internal object SimpleViewModelFactory : Function2<Scope, ParametersHolder, EmptyViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): EmptyViewModel = EmptyViewModel()
    }
