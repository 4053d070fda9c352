package app.di

import app.chat.realm.RealmSyncer
import io.realm.Realm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds RealmSyncer with no constructor arguments; p2 is never read.
 */
object RealmSingleDefinition : Function2<Scope, ParametersHolder, RealmSyncer> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealmSyncer {
        // Resolved eagerly; the instance itself is not passed on.
        p1.get<Realm>()
        return RealmSyncer()
    }

}
