/*
 * Returns a new SelectionViewModel on every call. It takes no dependencies, so neither the scope
 * nor the parameters holder is read.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.album.viewmodel.SelectionViewModel

internal object SelectionViewModelDefinition : Function2<Scope, ParametersHolder, SelectionViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): SelectionViewModel {
        return SelectionViewModel()
    }
}
