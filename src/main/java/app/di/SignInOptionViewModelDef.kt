/*
 * Koin factory for SignInOptionViewModel. Its single dependency, UserRepository, is resolved from
 * the scope by type when the view model is requested.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import signinoption.callbacks.SignInOptionViewModel
import app.user.UserRepository

val SignInOptionViewModelDef: Function2<Scope, ParametersHolder, SignInOptionViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SignInOptionViewModel(
        `$this$viewModel`.get<UserRepository>()
    )
}
