/*
 * Koin definition that builds a SystemAppRepository from the system remote data source and the
 * LocalStore resolved in the scope.
 */
package app.di

import local.LocalStore
import data.repository.system.SystemAppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import system.remote.SystemAppRemoteDataSource

object ProvideSystemAppRepositorySingle : Function2<Scope, ParametersHolder, SystemAppRepository> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SystemAppRepository {
        val remoteDataSource = scope.get<SystemAppRemoteDataSource>()
        val localStore = scope.get<LocalStore>()
        // The remote source is resolved first, but the constructor takes the local store first.
        return SystemAppRepository(localStore, remoteDataSource)
    }
}
