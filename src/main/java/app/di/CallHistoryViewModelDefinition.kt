package app.di

import app.valrerel.ValreRelViewModel
import gochat.thai.app.data.repository.call.CallRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ValreRelViewModel, which needs only CallRepository from p1; p2 is unused.
 */
object CallHistoryViewModelDefinition : Function2<Scope, ParametersHolder, ValreRelViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ValreRelViewModel {
        return ValreRelViewModel(
            callRepository = p1.get<CallRepository>(),
        )
    }

}
