package app.di

import app.message.MessageRepository
import app.profile2.LinkPreviewViewModel
import app.user.UserRepository
import r20.a_2
import u20.c_2

/**
 * Builds LinkPreviewViewModel; MessageRepository is taken from p1 before UserRepository, and p2 is
 * ignored.
 */
object ContactsViewModelDefinition : Function2<c_2, a_2, LinkPreviewViewModel> {
    override fun invoke (p1: c_2, p2: a_2): LinkPreviewViewModel {
        return LinkPreviewViewModel(
            messageRepository = p1.a<MessageRepository>(null, MessageRepository::class, null),
            userRepository = p1.a<UserRepository>(null, UserRepository::class, null),
        )
    }


}
