package app.di

import app.chat.realm.ChatRepository
import io.realm.Realm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ChatRepository with an empty constructor, so p1 supplies nothing to it.
 */
object RealmGlDefinition :
    Function2<Scope, ParametersHolder, ChatRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChatRepository {
        // Resolved eagerly; the instance itself is not passed on.
        p1.get<Realm>()
        return ChatRepository()
    }

}
