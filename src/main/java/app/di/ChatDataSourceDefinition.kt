package app.di

import android.app.Application
import android.content.Context
import app.chat.realm.MessageRepository
import app.chat.realm.RoomRepository
import gochat.thai.app.data.pref.UserPreference
import app.chat.sync2.MessageSyncHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MessageSyncHelper is created empty and then filled through four properties rather than
 * constructor arguments.
 */
internal object ChatDataSourceDefinition : Function2<Scope, ParametersHolder, MessageSyncHelper> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): MessageSyncHelper {
        val context = `$this$single`.get<Context>()
        // Resolved like the other dependencies, but the instance is not used
        `$this$single`.get<Application>()
        val messageSender = `$this$single`.get<MessageRepository>()
        val userPreference = `$this$single`.get<UserPreference>()
        val messageRepo = `$this$single`.get<RoomRepository>()
        // Every lookup runs before the helper is created. A missing binding or failed cast
        // therefore throws before any half-filled helper exists.
        return MessageSyncHelper().apply {
            this.context = context
            this.messageSender = messageSender
            this.userPreference = userPreference
            this.messageRepo = messageRepo
        }
    }
}
