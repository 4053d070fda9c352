package app.di

import app.chat.realm.ChatRepository as ChatRoomStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke constructs a new ChatRoomStore, so any sharing depends on how this definition is
 * registered.
 */
object ProvideChatRoomStoreSingle : Function2<Scope, ParametersHolder, ChatRoomStore> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ChatRoomStore {
        // Resolved before construction, though the store takes no arguments.
        scope.get<io.realm.Realm>()
        return ChatRoomStore()
    }
}
