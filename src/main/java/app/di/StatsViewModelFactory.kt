package app.di

import account.AccountRepository
import app.presentation.blockcontact.BlockContactViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.UserRepository

/**
 * The user and account repositories are typed explicitly. Swapping the two get calls fails to
 * compile because the types must match.
 */
internal object StatsViewModelFactory : Function2<Scope, ParametersHolder, BlockContactViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): BlockContactViewModel = BlockContactViewModel(
            `$this$viewModel`.get<UserRepository>(),
            `$this$viewModel`.get<AccountRepository>(),
        )
    }
