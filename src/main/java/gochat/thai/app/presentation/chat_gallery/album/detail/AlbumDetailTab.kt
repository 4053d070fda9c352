package gochat.thai.app.presentation.chat_gallery.album.detail

/**
 * The album detail screen's footer actions. [code] is the action's position in the footer menu;
 * NONE (no action) has no position.
 */
enum class AlbumDetailTab(val code: Int) {
    NONE(Int.MIN_VALUE),
    SELECT_MEDIA(0),
    EDIT(1),
    RENAME(2),
    SHARE(3),
    DELETE(4);

    companion object {
        /** The tab the screen shows when no action is chosen. */
        val defaultTab = NONE
    }
}
