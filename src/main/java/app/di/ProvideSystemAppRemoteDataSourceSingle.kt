/*
 * Koin definition that creates a SystemAppRemoteDataSource and then assigns it the ApiService
 * resolved from the scope.
 */
package app.di

import gochat.thai.app.data.remote.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import system.remote.SystemAppRemoteDataSource

object ProvideSystemAppRemoteDataSourceSingle : Function2<Scope, ParametersHolder, SystemAppRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SystemAppRemoteDataSource {
        val apiService = scope.get<ApiService>()
        return SystemAppRemoteDataSource().apply {
            // The service is set through a property after construction, not passed to the
            // constructor.
            this.apiService = apiService
        }
    }
}
