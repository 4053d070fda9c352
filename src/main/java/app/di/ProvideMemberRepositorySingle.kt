package app.di

import app.chat.realm.MemberRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides app.chat.realm.MemberRepository. Each invoke constructs a new instance, whatever scope
 * the registration gives it.
 */
object ProvideMemberRepositorySingle : Function2<Scope, ParametersHolder, MemberRepository> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MemberRepository {
        // Resolved before construction, though the repository takes no arguments.
        scope.get<io.realm.Realm>()
        return MemberRepository()
    }
}
