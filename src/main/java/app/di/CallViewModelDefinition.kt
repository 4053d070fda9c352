/*
 * Builds a CallAddExceptionViewModel for Koin from two caller-supplied parameters and two
 * repositories resolved from the scope.
 */
package app.di

import fl.CallParameters
import app.call.presentation.CallAddExceptionViewModel
import app.data.contact.ContactsRepository
import gochat.thai.app.data.repository.call.CallRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CallViewModelDefinition : Lambda<CallAddExceptionViewModel>(2), Function2<Scope, ParametersHolder, CallAddExceptionViewModel> {
    /**
     * params.get resolves each value by type, so the request must supply both a CallParameters and
     * a Set<String>.
     */
    public override fun invoke(scope: Scope, params: ParametersHolder): CallAddExceptionViewModel =
            CallAddExceptionViewModel(params.get<CallParameters>(), params.get<Set<String>>(),
            scope.get<CallRepository>(), scope.get<ContactsRepository>())
}
