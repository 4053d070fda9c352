/*
 * Builds a FriendsViewModel from four scope lookups, one per constructor parameter in order, each
 * typed by that parameter. Injection parameters are ignored, and an unregistered type makes
 * creation fail.
 */
package app.di

import app.contacts.friends.FriendsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportViewModelFactory : Function2<Scope, ParametersHolder, FriendsViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): FriendsViewModel = FriendsViewModel(
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
        )
    }
