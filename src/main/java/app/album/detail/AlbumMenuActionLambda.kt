/*
 * Handles a chosen album detail tab by changing the activity's UI or starting an action. EDIT
 * turns on edit mode and restyles the toolbar when the viewModel allows editing; otherwise it
 * reports the refusal and shows a snackbar. RENAME relaunches this activity with extras, and SHARE
 * asks for storage permission with ShareAlbumCallback. DELETE shows a confirmation dialog whose
 * right button runs ViewModelRetryAction. Any other tab rebinds the current album.
 */
package app.album.detail

import app.databinding.*

import app.callback.ImageUtils
import language.LanguageManager

import enums.AlbumViewMode
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import realm.detachFromRealm
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailTab
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class AlbumMenuActionLambda(val activity: AlbumDetailActivity) : (AlbumDetailTab) -> Unit {
    override fun invoke(p1: AlbumDetailTab) {

        when (p1) {
            AlbumDetailTab.EDIT -> {
                // The add button is hidden before the canEdit check, so it stays hidden even when
                // editing is refused.
                activity.binding.ivAdd.visibility = View.GONE
                if (activity.viewModel.canEdit()) {
                    activity.startEditMode()
                    val navTitle =
                        LanguageManager.getInstance().getText(R.string.tag_album_detail_018, R.string.def_album_detail_018)
                    val done =
                        LanguageManager.getInstance().getText(R.string.tag_album_detail_017, R.string.def_album_detail_017)

                    activity.binding.toolbar.setNavigationMenuText(navTitle)
                    // The end menu gets icon id 0 and an enabled white text label, which becomes
                    // the done button.
                    activity.binding.toolbar.setEndMenuIcon(0)
                    activity.binding.toolbar.setEndMenuButtonTextEnabled(true)
                    activity.binding.toolbar.setEndMenuButtonTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    // The selection's toolbar is brand-coloured, so its white word (and the dark title) reads on it.
                    activity.binding.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.meat_brown))
                    activity.binding.toolbar.setEndMenuButtonText(done)
                    // Pull-to-refresh is switched off and the footer menu shown for as long as
                    // edit mode lasts.
                    activity.binding.swipeRefresh.isEnabled = false
                    activity.binding.lnFooterMenu.visibility = View.VISIBLE

                } else {
                    // When editing is refused, the viewModel is told first, then a localized
                    // snackbar appears on the coordinator layout.
                    activity.viewModel.onEditUnavailable()
                    ImageUtils.createSnackbar(
                        activity.binding.coordinator,
                        LanguageManager.getInstance().getText(R.string.tag_album_detail_008, R.string.def_album_detail_008)
                    ).show()
                }
            }

            AlbumDetailTab.RENAME -> {
                val room = activity.viewModel.room
                val album = activity.viewModel.album
                // Nothing happens unless both the room and the album are loaded.
                if (room != null && album != null) {
                    // Rename reopens this same activity in EDIT (rename) mode, with the room and
                    // album as extras.
                    val intent = Intent(activity, AlbumDetailActivity::class.java)
                    intent.putExtra("key_mode", AlbumViewMode.EDIT.name)
                    // The room is detached from Realm before it is stored as an extra, while the
                    // album is put in directly.
                    ImageUtils.putObjectExtra(intent, 
                        "key_room",
                        detachFromRealm(room)
                    )
                    intent.putExtra("key_album", album)
                    activity.startActivity(intent)
                }
            }

            AlbumDetailTab.SHARE -> {
                // Sharing goes through the storage permission request, with true and a
                // ShareAlbumCallback bound to this activity.
                ImageUtils.requestStoragePermissionFor(activity, true, ShareAlbumCallback(activity))
            }

            AlbumDetailTab.DELETE -> {
                val title =
                    LanguageManager.getInstance().getText(R.string.tag_album_detail_022, R.string.def_album_detail_022)
                val description =
                    LanguageManager.getInstance().getText(R.string.tag_album_detail_021, R.string.def_album_detail_021)
                val confirmButton =
                    LanguageManager.getInstance().getText(R.string.tag_general_dialog_014, R.string.def_general_dialog_014)
                val color = ContextCompat.getColor(activity, R.color.coral_red)

                // The confirm text is tinted coral red, and the dialog cannot be dismissed by
                // tapping outside it.
                val dialogFragment = DialogAlertMessage.createFull(
                    title = title,
                    textRight = confirmButton,
                    isOutsideClickable = false,
                    message = description,
                    rightTextColor = color
                )
                // The left button runs DialogCancelCallback and the right button runs
                // ViewModelRetryAction for this activity.
                dialogFragment.onLeftClick = DialogCancelCallback
                dialogFragment.onRightClick = ViewModelRetryAction(activity)
                dialogFragment.showDialog(activity.supportFragmentManager)
            }

            else -> {
                // Tabs other than the four handled above rebind the viewModel's current album,
                // which may be null.
                activity.bindAlbum(activity.viewModel.album)
            }
        }

    }


}
