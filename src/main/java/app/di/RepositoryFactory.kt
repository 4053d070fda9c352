/*
 * Builds a UserListManager around the RealmSyncer resolved from the scope, which storeModule
 * registers as a single, and leaves the injection parameters unused.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.chat.realm.RealmSyncer
import app.user2.UserListManager

internal object RepositoryFactory : Function2<Scope, ParametersHolder, UserListManager> {
        override fun invoke(
            `$this$single`: Scope,
            `it`: ParametersHolder,
        ): UserListManager = UserListManager(
            `$this$single`.get<RealmSyncer>(),
        )
    }
