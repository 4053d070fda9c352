/*
 * Builds an AlbumUploader around the AlbumMerger from the scope, which storeModule registers as a
 * single, and leaves the injection parameters unused.
 */
package app.di

import album.AlbumUploader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.chat.realm.AlbumMerger

internal object MediaSingletonFactory : Function2<Scope, ParametersHolder, AlbumUploader> {
        override fun invoke(
            `$this$single`: Scope,
            `it`: ParametersHolder,
        ): AlbumUploader = AlbumUploader(
            `$this$single`.get<AlbumMerger>(),
        )
    }
