/*
 * Koin definition building MessagesPagingHelperImp from the Android context Koin was started with
 * and the MessageRepository in scope p1; p2 is unused.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import app.message.MessageRepository
import app.message.paging.MessagesPagingHelperImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationSingleDefinition :
    Function2<Scope, ParametersHolder, MessagesPagingHelperImp> {
    /**
     * androidContext() throws if Koin was started without an Android context.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MessagesPagingHelperImp {
        // The context argument is computed by p1.androidContext() before MessageRepository is taken.
        return MessagesPagingHelperImp(
            context = p1.androidContext(),
            store = p1.get<MessageRepository>()
        )
    }

}
