package app.di

import ixralix.ui.IxraLixViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies or parameters. Every call returns a fresh IxraLixViewModel.
 */
internal object NoArgViewModelFactory : Function2<Scope, ParametersHolder, IxraLixViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): IxraLixViewModel = IxraLixViewModel()
    }
