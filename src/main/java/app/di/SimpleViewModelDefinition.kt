/*
 * Koin definition returning a new PlaceholderViewModel with no arguments; scope and parameters are
 * ignored.
 */
package app.di

import app.profile.PlaceholderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleViewModelDefinition : Function2<Scope, ParametersHolder, PlaceholderViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlaceholderViewModel {
        return PlaceholderViewModel()
    }

}
