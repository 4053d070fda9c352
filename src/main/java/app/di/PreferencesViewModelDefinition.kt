/*
 * Each call to invoke builds a PreferencesViewModel whose sole dependency is AppPreferences,
 * resolved from the scope. Caller parameters are ignored.
 */
package app.di

import app.preferences.PreferencesViewModel
import app.storage.AppPreferences
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferencesViewModelDefinition : Lambda<PreferencesViewModel>(2), Function2<Scope, ParametersHolder, PreferencesViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): PreferencesViewModel =
            PreferencesViewModel(scope.get<AppPreferences>())
}
