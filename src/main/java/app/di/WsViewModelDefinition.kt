package app.di

import app.message.MessageRepository
import ixralix.sort.SharedContentFileViewModel
import r20.a_2
import u20.c_2

/**
 * Builds SharedContentFileViewModel, whose only dependency is the MessageRepository taken from p1.
 */
object WsViewModelDefinition :
    Function2<c_2, a_2, SharedContentFileViewModel> {
    override fun invoke(p1: c_2, p2: a_2): SharedContentFileViewModel {
        return SharedContentFileViewModel(
            messageRepository = p1.a<MessageRepository>(null, MessageRepository::class, null)
        )
    }

}
