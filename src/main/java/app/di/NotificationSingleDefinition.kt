package app.di

import app.message.MessageRepository
import app.message.paging.MessagesPagingHelperImp
import r20.a_2
import u20.c_2

object NotificationSingleDefinition :
    Function2<c_2, a_2, MessagesPagingHelperImp> {
    override fun invoke(p1: c_2, p2: a_2): MessagesPagingHelperImp {
        // The context argument is computed by jf.a_2.d(p1) before MessageRepository is taken.
        return MessagesPagingHelperImp(
            context = jf.a_2.d(p1),
            messageRepo = p1.a<MessageRepository>(null, MessageRepository::class, null)
        )
    }

}
