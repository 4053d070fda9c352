/*
 * Handles a tap on a single media item according to the sheet's pickerMode. Mode 1 turns the
 * item's path into a file URI and launches an avatar editing screen through permissionLauncher.
 * Mode 5 hands a valid image file to onFileCaptured or shows an alert. Every other mode reports
 * the full list, the current selection and the tapped item to onSelectionChanged.
 */
package app.chat.mediapicker

import android.content.Intent
import android.net.Uri
import app.callback.isValidImageFile
import app.callback.ImageUtils.showAlertMessageWithCallback
import app.chat.Media
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity
import java.io.File

internal class MediaPickedHandler(
    private val bottomSheet: MediaPickerBottomSheet
) : Function2<Media, Int, Unit> {
    override fun invoke(image: Media, position: Int) {
        when (bottomSheet.pickerMode) {
            1 -> {
                val uri = Uri.fromFile(File(image.originPath.toString()))
                // requestCode -1 opens the user avatar screen with the path and userId as extras;
                // 39 passes itself and an empty string to the group screen; any other code is
                // replaced by 65 and sent with the sessionId.
                when (bottomSheet.requestCode) {
                    -1 -> {
                        // Avatar
                        if (bottomSheet.context != null) {
                            val intent = Intent(bottomSheet.requireContext(), AvatarSettingActivity::class.java)
                            intent.putExtra("extra_photo_path", uri.toString())
                            intent.putExtra("extra_user_id", bottomSheet.userId)
                            bottomSheet.permissionLauncher.launch(intent)
                        }
                    }
                    39 -> {
                        bottomSheet.activity?.let { activity ->
                            bottomSheet.permissionLauncher.launch(
                                GroupAvatarSettingActivity.createIntent(activity, uri.toString(), bottomSheet.requestCode, "")
                            )
                        }
                    }
                    else -> {
                        bottomSheet.activity?.let { activity ->
                            bottomSheet.permissionLauncher.launch(
                                GroupAvatarSettingActivity.createIntent(activity, uri.toString(), 65, bottomSheet.sessionId)
                            )
                        }
                    }
                }
            }
            5 -> {
                if(isValidImageFile(image.originPath)) {
                    val file = File(image.originPath.toString())
                    // onFileCaptured is optional; with no handler set, a valid file is dropped
                    // without notice.
                    bottomSheet.onFileCaptured?.let { it(file) }
                }
                else
                    showAlertMessageWithCallback(
                        bottomSheet.childFragmentManager,
                        bottomSheet.platformService.translate(
                            R.string.tag_image_preview_015,
                            R.string.def_image_preview_015
                        ),
                        false,
                        MediaDialogCancelAction
                    )
            }
            else -> {
                // With no media adapter, nothing is reported.
                bottomSheet.viewModel.mediaAdapter?.let { adapter ->
                    val selectedMedia = adapter.getSelectedMedia()
                    val mediaList = bottomSheet.viewModel.mediaAdapter?.getMediaList() ?: arrayListOf()

                    bottomSheet.onSelectionChanged?.invoke(mediaList, selectedMedia, image)
                }
            }
        }
    }
}
