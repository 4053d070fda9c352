/*
 * Builds an OfficialRemoteDataSource and hands it the ApiService resolved from the scope, leaving
 * the injection parameters unused.
 */
package app.di

import gochat.thai.app.data.remote.ApiService
import app.official.OfficialRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiRepositoryFactory : Function2<Scope, ParametersHolder, OfficialRemoteDataSource> {
        override fun invoke(
            `$this$single`: Scope,
            `it`: ParametersHolder,
        ): OfficialRemoteDataSource {
            // The service is resolved first, so an unregistered ApiService throws before any data
            // source is built.
            val service = `$this$single`.get<ApiService>()
            return OfficialRemoteDataSource().apply { apiService = service }
        }
    }
