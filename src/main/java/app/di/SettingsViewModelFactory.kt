/*
 * Builds a TermsViewModel from two scope lookups typed by its constructor parameters, and ignores
 * the injection parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.terms.TermsViewModel

internal object SettingsViewModelFactory : Function2<Scope, ParametersHolder, TermsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): TermsViewModel = TermsViewModel(scope.get(), scope.get())
}
