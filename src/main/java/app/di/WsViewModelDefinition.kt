/*
 * Koin definition building SharedContentFileViewModel with the MessageRepository from scope p1 as
 * messageRepo; the parameters p2 are not read.
 */
package app.di

import app.message.MessageRepository
import ixralix.sort.SharedContentFileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WsViewModelDefinition :
    Function2<Scope, ParametersHolder, SharedContentFileViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SharedContentFileViewModel {
        return SharedContentFileViewModel(
            messageRepo = p1.get<MessageRepository>()
        )
    }

}
