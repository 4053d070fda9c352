/*
 * Builds an AlbumDetailViewModel from two scope lookups, each type inferred from the matching
 * constructor parameter, and ignores the injection parameters.
 */
package app.di

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlbumDetailViewModelFactory : Function2<Scope, ParametersHolder, AlbumDetailViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AlbumDetailViewModel = AlbumDetailViewModel(scope.get(), scope.get())
}
