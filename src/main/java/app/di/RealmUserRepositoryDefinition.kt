package app.di

import app.chat.realm.UserRepository
import io.realm.o0_2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RealmUserRepositoryDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * This fails if o0_2 has no binding, even though only a new UserRepository is returned.
     */
    public override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Resolved but not handed to the repository.
        scope.get<o0_2>()
        // The result is the app.chat.realm UserRepository, not the app.user type built by
        // UserRepositoryDefinition.
        return UserRepository()
    }
}
