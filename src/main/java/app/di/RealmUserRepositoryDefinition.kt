package app.di

import app.chat.realm.UserRepository
import io.realm.Realm
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RealmUserRepositoryDefinition : Lambda<UserRepository>(2), Function2<Scope, ParametersHolder, UserRepository> {
    /**
     * This fails if Realm has no binding, even though only a new UserRepository is returned.
     */
    public override fun invoke(scope: Scope, params: ParametersHolder): UserRepository {
        // Resolved but not handed to the repository.
        scope.get<Realm>()
        // The result is the app.chat.realm UserRepository, not the app.user type built by
        // UserRepositoryDefinition.
        return UserRepository()
    }
}
