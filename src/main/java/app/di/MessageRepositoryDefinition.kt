/*
 * Builds a MessageRepository from a Context obtained with scope.get rather than androidContext,
 * plus MessageSyncHelper and MediaUploader, passed in that order.
 */
package app.di

import android.content.Context
import app.chat.sync2.MessageSyncHelper
import app.message.MessageRepository
import app.message.remote.MediaUploader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MessageRepositoryDefinition : Lambda<MessageRepository>(2), Function2<Scope, ParametersHolder, MessageRepository> {
    public override fun invoke(scope: Scope, params: ParametersHolder): MessageRepository =
            MessageRepository(scope.get<Context>(), scope.get<MessageSyncHelper>(), scope.get<MediaUploader>())
}
