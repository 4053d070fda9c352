/*
 * Koin definition that builds a CallRepositoryImp from the call data sources resolved in the
 * scope.
 */
package app.di

import call.repository.impl.CallRepositoryImp
import gochat.thai.app.data.repository.call.local.CallLocalDataSource
import gochat.thai.app.data.repository.call.remote.CallRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideCallRepositorySingle : Function2<Scope, ParametersHolder, CallRepositoryImp> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CallRepositoryImp {
        // The local source goes first and the remote source second, and both are looked up by
        // interface type.
        return CallRepositoryImp(
            scope.get<CallLocalDataSource>(),
            scope.get<CallRemoteDataSource>(),
        )
    }
}
