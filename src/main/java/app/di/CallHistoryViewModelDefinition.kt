package app.di

import app.valrerel.ValreRelViewModel
import gochat.thai.app.data.repository.call.CallRepository
import r20.a_2
import u20.c_2

/**
 * Builds ValreRelViewModel, which needs only CallRepository from p1; p2 is unused.
 */
object CallHistoryViewModelDefinition : Function2<c_2, a_2, ValreRelViewModel> {
    override fun invoke(p1: c_2, p2: a_2): ValreRelViewModel {
        return ValreRelViewModel(
            callRepository = p1.a<CallRepository>(null, CallRepository::class, null),
        )
    }

}
