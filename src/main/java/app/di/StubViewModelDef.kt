package app.di

import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.album.viewmodel.StubViewModel

/**
 * There are no dependencies or parameters, so the view model is constructed directly.
 */
val StubViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, StubViewModel> = { `$this$viewModel`, `$dstr$it` ->
    StubViewModel()
}
