/*
 * Koin definition that builds a SharedContentVideoViewModel from the scope's MessageRepository;
 * creation fails if no MessageRepository is bound, and no injection parameters are read.
 */
package app.di

import app.message.MessageRepository
import app.profile.sharedcontent.SharedContentVideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatViewModelDefinition3 : Function2<Scope, ParametersHolder, SharedContentVideoViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SharedContentVideoViewModel {
        return SharedContentVideoViewModel(
            p1.get<MessageRepository>(),
        )
    }
}
