package app.di

import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.sharedcontent.SharedContentViewModel

/**
 * This factory takes no dependencies and reads no parameters.
 */
val SharedContentViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, SharedContentViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SharedContentViewModel()
}
