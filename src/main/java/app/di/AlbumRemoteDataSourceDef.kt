/*
 * Koin definition that builds an AlbumRemoteDataSource around the ApiService resolved from the
 * same scope by type.
 */
package app.di

import gochat.thai.app.data.remote.ApiService
import org.koin.core.parameter.ParametersHolder
import zl.AlbumRemoteDataSource
import org.koin.core.scope.Scope

val AlbumRemoteDataSourceDef: Function2<Scope, ParametersHolder, AlbumRemoteDataSource> = { `$this$single`, `$dstr$it` ->
    AlbumRemoteDataSource(
        `$this$single`.get<ApiService>()
    )
}
