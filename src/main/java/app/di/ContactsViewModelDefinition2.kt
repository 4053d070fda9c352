/*
 * Koin definition that builds a DialogFullMediaPagerViewModel from the MessageRepository bound in
 * the scope; it reads no injection parameters and fails if that repository is unbound.
 */
package app.di

import app.mediapreview.DialogFullMediaPagerViewModel
import app.message.MessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactsViewModelDefinition2 : Function2<Scope, ParametersHolder, DialogFullMediaPagerViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): DialogFullMediaPagerViewModel {
        return DialogFullMediaPagerViewModel(
            p1.get<MessageRepository>()

        )
    }
}
