/*
 * Koin definition resolving ApiService from scope p1 and returning a GroupRemoteDataSource holding
 * it; p2 is ignored.
 */
package app.di

import app.group.remote.GroupRemoteDataSource
import gochat.thai.app.data.remote.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageApiSingleDefinition : Function2<Scope, ParametersHolder, GroupRemoteDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GroupRemoteDataSource {
        val apiService = p1.get<ApiService>()
        val groupRemoteDataSource = GroupRemoteDataSource()
        // The service is set through a property after construction, not through the constructor.
        groupRemoteDataSource.apiService = apiService
        return groupRemoteDataSource

    }
}
