/*
 * Koin definition that returns a new app.chat.realm.MessageRepository. Because it requests a Realm
 * first, the whole call fails when no Realm binding is available.
 */
package app.di

import app.chat.realm.MessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideRealmMessageRepositorySingle : Function2<Scope, ParametersHolder, MessageRepository> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MessageRepository {
        // Resolved before construction, though the repository takes no arguments.
        scope.get<io.realm.Realm>()
        return MessageRepository()
    }
}
