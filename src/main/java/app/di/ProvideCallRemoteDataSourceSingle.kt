/*
 * Koin definition that wraps the CallService resolved from the scope in a CallRemoteDataSourceImp;
 * Koin fails the lookup if no CallService is bound.
 */
package app.di

import app.call.CallRemoteDataSourceImp
import gochat.thai.app.data.remote.CallService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideCallRemoteDataSourceSingle : Function2<Scope, ParametersHolder, CallRemoteDataSourceImp> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CallRemoteDataSourceImp {
        return CallRemoteDataSourceImp(
            scope.get<CallService>()
        )
    }
}
