package app.album.detail

import app.chat.dialog.DialogMenuItem
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.dialog.MenuDialog

class MenuItemClickLambda(private val activity: AlbumDetailActivity) : (MenuDialog, DialogMenuItem) -> Unit {
    override fun invoke(dialog: MenuDialog, menu: DialogMenuItem) {
        dialog.dismiss()
        // The dialog is dismissed before the chosen menu's type id reaches the viewModel.
        activity.viewModel.onMenuSelected(menu.type.id())
    }
}
