package app.di

import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.album.viewmodel.SelectionViewModel

/**
 * SelectionViewModel takes no dependencies, so neither the scope nor the parameters holder is
 * read.
 */
internal object EmptyViewModelDefinition2 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, SelectionViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): SelectionViewModel {
        return SelectionViewModel()
    }
}
