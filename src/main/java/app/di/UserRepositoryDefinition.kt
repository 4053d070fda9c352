/*
 * Builds the app.user UserRepository from UserAccountManager and the coroutine-based
 * UserRemoteDataSource.
 */
package app.di

import app.user.UserRepository
import account.UserAccountManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.remote.coroutines.UserRemoteDataSource

class UserRepositoryDefinition : Lambda<UserRepository>(2), Function2<Scope, ParametersHolder, UserRepository> {
    public override fun invoke(scope: Scope, params: ParametersHolder): UserRepository {
        val remoteDataSource = scope.get<UserRemoteDataSource>()
        val userAccountManager = scope.get<UserAccountManager>()
        // The data source is resolved first, but the constructor takes the account manager first,
        // then the remote data source.
        return UserRepository(userAccountManager, remoteDataSource)
    }
}
