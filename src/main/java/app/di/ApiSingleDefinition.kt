/*
 * Koin definition: resolves ApiService from scope p1 and returns a UserRemoteDataSource holding
 * it; p2 is ignored.
 */
package app.di

import user.remote.coroutines.UserRemoteDataSource
import gochat.thai.app.data.remote.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiSingleDefinition : Function2<Scope, ParametersHolder, UserRemoteDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UserRemoteDataSource {
        val apiService = p1.get<ApiService>()
        val userRemoteDataSource = UserRemoteDataSource()
        // ApiService is attached through a property after construction, not passed to the
        // constructor.
        userRemoteDataSource.apiService = apiService
        return userRemoteDataSource
    }

}
