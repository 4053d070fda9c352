package app.databinding

/**
 * The views of dialog_select_album under the names of their layout ids. ToolbarListBinding4 holds
 * the same views under other names (see AlbumBinding for the id of each field).
 */
val ToolbarListBinding4.lnEmptyView get() = lnEmpty
val ToolbarListBinding4.lnErrorView get() = lnContent
val ToolbarListBinding4.progress get() = progressBar
val ToolbarListBinding4.rvAlbum get() = recyclerView
