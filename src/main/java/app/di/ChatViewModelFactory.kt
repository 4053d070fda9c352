/*
 * Builds an AlbumListViewModel from the AlbumRepository registered in the scope, making a new
 * instance on each call and leaving injection parameters unused.
 */
package app.di

import album.repository.AlbumRepository
import app.album.AlbumListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatViewModelFactory : Function2<Scope, ParametersHolder, AlbumListViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): AlbumListViewModel = AlbumListViewModel(
            `$this$viewModel`.get<AlbumRepository>(),
        )
    }
