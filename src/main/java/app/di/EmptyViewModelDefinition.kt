/*
 * Koin definition class that returns a fresh EmptyViewModel on every invocation, reading neither
 * the scope nor the parameters.
 */
package app.di

import app.settings.password.EmptyViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyViewModelDefinition : Lambda<EmptyViewModel>(2), Function2<Scope, ParametersHolder, EmptyViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): EmptyViewModel =
            EmptyViewModel()
}
