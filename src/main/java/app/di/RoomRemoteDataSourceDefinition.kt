/*
 * Supplies a RoomRemoteDataSource made with no constructor arguments, then sets its apiService
 * property from the scope's ApiService before returning it.
 */
package app.di

import app.repository.room.RoomRemoteDataSource
import gochat.thai.app.data.remote.ApiService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomRemoteDataSourceDefinition : Lambda<RoomRemoteDataSource>(2), Function2<Scope, ParametersHolder, RoomRemoteDataSource> {
    public override fun invoke(scope: Scope, params: ParametersHolder): RoomRemoteDataSource {
        val service = scope.get<ApiService>()
        val dataSource = RoomRemoteDataSource()
        dataSource.apiService = service
        return dataSource
    }
}
