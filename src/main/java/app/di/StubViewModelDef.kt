/*
 * Koin factory that creates StubViewModel with its no-argument constructor and no lookups.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.album.viewmodel.StubViewModel

val StubViewModelDef: Function2<Scope, ParametersHolder, StubViewModel> = { `$this$viewModel`, `$dstr$it` ->
    StubViewModel()
}
