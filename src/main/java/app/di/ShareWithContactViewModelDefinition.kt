/*
 * Creates a ShareWithContactViewModel from the RoomRepository and MessageRepository in the scope,
 * room first. repositoryModule binds these to RepositorySingleDefinition and
 * MessageRepositoryDefinition, and the parameters holder is ignored.
 */
package app.di

import app.message.MessageRepository
import org.koin.core.parameter.ParametersHolder
import room.RoomRepository
import org.koin.core.scope.Scope
import app.chat.share2.ShareWithContactViewModel

internal object ShareWithContactViewModelDefinition : Function2<Scope, ParametersHolder, ShareWithContactViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): ShareWithContactViewModel {
        return ShareWithContactViewModel(
            `$this$viewModel`.get<RoomRepository>(),
            `$this$viewModel`.get<MessageRepository>()
        )
    }
}
