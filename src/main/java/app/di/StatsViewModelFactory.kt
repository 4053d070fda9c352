package app.di

import app.presentation.blockcontact.BlockContactViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The contacts and official-account repositories are resolved by the constructor's parameter
 * types, in constructor order.
 */
internal object StatsViewModelFactory : Function2<Scope, ParametersHolder, BlockContactViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): BlockContactViewModel = BlockContactViewModel(
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
        )
    }
