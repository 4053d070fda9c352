package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel

/** The album screen's view model, under the short name its handlers use. */
internal val AlbumDetailActivity.vm: AlbumDetailViewModel get() = viewModel

/** The grid adapter the view model drives (it holds the album header and its title field). */
internal val AlbumDetailViewModel.controller: AlbumDetailAdapter? get() = adapter

/** The grid adapter of the album screen. */
internal val AlbumDetailActivity.albumAdapter: AlbumDetailAdapter get() = adapter
