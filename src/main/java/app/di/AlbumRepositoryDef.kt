package app.di

import org.koin.android.ext.koin.androidContext
import album.AlbumUploader
import org.koin.core.parameter.ParametersHolder
import zl.AlbumRemoteDataSource
import album.repository.AlbumRepository
import org.koin.core.scope.Scope

/**
 * The context is Koin's Android context. The remote data source and the
 * uploader must both be registered, or resolution fails.
 */
val AlbumRepositoryDef: Function2<Scope, ParametersHolder, AlbumRepository> = { `$this$single`, `$dstr$it` ->
    AlbumRepository(
        `$this$single`.androidContext(),
        `$this$single`.get<AlbumRemoteDataSource>(),
        `$this$single`.get<AlbumUploader>()
    )
}
