/*
 * Koin factory that builds the link preview view model from the message and user repositories
 * resolved in the scope. The parameters holder is unused.
 */
package app.di

import app.message.MessageRepository
import app.profile2.LinkPreviewViewModel
import app.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LinkPreviewViewModelDefinition : Function2<Scope, ParametersHolder, LinkPreviewViewModel> {
    override fun invoke (p1: Scope, p2: ParametersHolder): LinkPreviewViewModel {
        return LinkPreviewViewModel(
            messageRepo = p1.get<MessageRepository>(),
            userRepo = p1.get<UserRepository>(),
        )
    }


}
