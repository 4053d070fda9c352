/*
 * Koin definition building SelectAlbumViewModel with the AlbumRepository resolved from scope p1 as
 * repository; injection parameters p2 are ignored.
 */
package app.di

import album.repository.AlbumRepository
import app.selectalbum.SelectAlbumViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StorySingleDefinition : Function2<Scope, ParametersHolder, SelectAlbumViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectAlbumViewModel {
        return SelectAlbumViewModel(
            repository = p1.get<AlbumRepository>(),
        )
    }

}
