/*
 * Koin factory for PassCodeSharedViewModel. Its single dependency is the UserPreference resolved
 * from the scope, and caller parameters are ignored.
 */
package app.di

import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import passcode.PassCodeSharedViewModel
import org.koin.core.scope.Scope

val PassCodeSharedViewModelDef: Function2<Scope, ParametersHolder, PassCodeSharedViewModel> = { `$this$viewModel`, `$dstr$it` ->
    PassCodeSharedViewModel(
        `$this$viewModel`.get<UserPreference>()
    )
}
