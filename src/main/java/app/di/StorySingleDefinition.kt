package app.di

import album.repository.AlbumRepository
import app.selectalbum.SelectAlbumViewModel
import r20.a_2
import u20.c_2

/**
 * Builds SelectAlbumViewModel; its only dependency is the AlbumRepository from p1.
 */
object StorySingleDefinition : Function2<c_2, a_2, SelectAlbumViewModel> {
    override fun invoke(p1: c_2, p2: a_2): SelectAlbumViewModel {
        return SelectAlbumViewModel(
            albumRepository = p1.a<AlbumRepository>(null, AlbumRepository::class, null),
        )
    }

}
