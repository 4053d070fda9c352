/*
 * Koin factory that creates SharedContentViewModel with no arguments, resolving nothing and
 * ignoring any parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.sharedcontent.SharedContentViewModel

val SharedContentViewModelDef: Function2<Scope, ParametersHolder, SharedContentViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SharedContentViewModel()
}
