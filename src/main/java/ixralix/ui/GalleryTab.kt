package ixralix.ui

/** The chat gallery's pages, in pager order; passed by name (valueOf) as the "key_page" extra. */
enum class GalleryTab {
    ALBUMS,
    NOTE,
}
