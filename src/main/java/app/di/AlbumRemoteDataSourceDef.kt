package app.di

import gochat.thai.app.data.remote.ApiService
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import zl.AlbumRemoteDataSource
import scope.ViewModelStoreOwnerCompat

/**
 * This depends on the ApiService definition, which in turn needs Retrofit. Resolution fails if
 * either is unregistered.
 */
val AlbumRemoteDataSourceDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, AlbumRemoteDataSource> = { `$this$single`, `$dstr$it` ->
    AlbumRemoteDataSource(
        `$this$single`.get<ApiService>(
            null,
            Reflection.getOrCreateKotlinClass(ApiService::class.java),
            null
        )
    )
}
