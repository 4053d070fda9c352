package app.di

import android.app.Application
import android.content.Context
import chatrealm.MessageRealmStore
import chatrealm.RoomRealmStore
import gochat.thai.app.data.pref.UserPreference
import app.chat.sync2.MessageSyncHelper
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat

/**
 * MessageSyncHelper is created empty and then filled through four properties rather than
 * constructor arguments.
 */
internal object ChatDataSourceDefinition : Function2<ViewModelStoreOwnerCompat, ParametersHolder, MessageSyncHelper> {
    override fun invoke(
        `$this$single`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): MessageSyncHelper {
        val context = `$this$single`.get(null, Context::class, null) as Context
        // Resolved like the other dependencies, but the instance is not used
        `$this$single`.get(null, Application::class, null) as Application
        val messageSender = `$this$single`.get(null, MessageRealmStore::class, null) as MessageRealmStore
        val userPreference = `$this$single`.get(null, UserPreference::class, null) as UserPreference
        val messageRepo = `$this$single`.get(null, RoomRealmStore::class, null) as RoomRealmStore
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
