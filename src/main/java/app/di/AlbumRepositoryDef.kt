package app.di

import album.AlbumUploader
import ext.AppScope
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import zl.AlbumRemoteDataSource
import album.repository.AlbumRepository
import scope.ViewModelStoreOwnerCompat

/**
 * The context comes from AppScope rather than the container. The remote data source and the
 * uploader must both be registered, or resolution fails.
 */
val AlbumRepositoryDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, AlbumRepository> = { `$this$single`, `$dstr$it` ->
    AlbumRepository(
        AppScope.context(`$this$single`),
        `$this$single`.get<AlbumRemoteDataSource>(
            null,
            Reflection.getOrCreateKotlinClass(AlbumRemoteDataSource::class.java),
            null
        ),
        `$this$single`.get<AlbumUploader>(
            null,
            Reflection.getOrCreateKotlinClass(AlbumUploader::class.java),
            null
        )
    )
}
