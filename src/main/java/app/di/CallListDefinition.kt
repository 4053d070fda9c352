/*
 * Builds a CallExceptionViewModel from two values the caller passes in, a CallParameters and a
 * list of Member, plus CallRepository and MemberRepository from the scope.
 */
package app.di

import app.callexception.CallExceptionViewModel
import fl.CallParameters
import app.chat.realm.MemberRepository
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.repository.call.CallRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CallListDefinition : Lambda<CallExceptionViewModel>(2), Function2<Scope, ParametersHolder, CallExceptionViewModel> {
    /**
     * params.get looks values up by type, so both must be supplied through parametersOf, or
     * resolution throws.
     */
    public override fun invoke(scope: Scope, params: ParametersHolder): CallExceptionViewModel =
            CallExceptionViewModel(params.get<CallParameters>(),
            params.get<List<Member>>(), scope.get<CallRepository>(),
            scope.get<MemberRepository>())
}
