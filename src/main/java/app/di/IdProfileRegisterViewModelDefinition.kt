/*
 * Creates an IdProfileRegisterViewModel with no dependencies. Neither the scope nor the parameters
 * are touched, so invoke performs no lookup that could fail.
 */
package app.di

import app.presentation.listeners.IdProfileRegisterViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IdProfileRegisterViewModelDefinition : Lambda<IdProfileRegisterViewModel>(2), Function2<Scope, ParametersHolder, IdProfileRegisterViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): IdProfileRegisterViewModel =
            IdProfileRegisterViewModel()
}
