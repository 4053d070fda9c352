package gochat.thai.app.presentation.chat_gallery.album.detail

import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.IDialogMenuItemType

/**
 * The album detail screen's footer actions. [code] is the action's position in the footer menu;
 * NONE (no action) is -1, the code that clears the selection (clearSelection, a finished media removal).
 */
enum class AlbumDetailTab(val code: Int, private val tagRes: Int, private val defRes: Int) : IDialogMenuItemType {
    NONE(-1, 0, 0),
    SELECT_MEDIA(0, R.string.tag_album_detail_menu_select, R.string.def_album_detail_menu_select),
    EDIT(1, R.string.tag_album_detail_menu_edit, R.string.def_album_detail_menu_edit),
    RENAME(2, R.string.tag_album_detail_menu_rename, R.string.def_album_detail_menu_rename),
    SHARE(3, R.string.tag_album_detail_menu_share, R.string.def_album_detail_menu_share),
    DELETE(4, R.string.tag_album_detail_menu_delete, R.string.def_album_detail_menu_delete);

    /** The label in the album's menu, read from the UI text store each time. */
    val text: String get() = if (tagRes == 0) "" else UiText2.instance.getString(tagRes, defRes)

    /** The menu shows no icons. */
    val iconRes: Int get() = 0

    val textColor: Int get() = if (this == DELETE) R.color.coral_red else R.color.black

    override fun id(): Int = code

    companion object {
        /** The tab the screen shows when no action is chosen. */
        val defaultTab = NONE
    }
}
