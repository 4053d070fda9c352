/*
 * Checks a media item the user has just toggled before handing it to onMediaClicked. It reads the
 * selection limit and current count from the sheet, then runs checks in a fixed order: a per-mode
 * count and size test, a video length notice, a video or image file test, a size limit on the
 * resolved file, and finally the count limit again. Each failing check except the length notice
 * and the size alert clears the selection, shows an alert and stops. Mode 1 skips all of it.
 */
package app.chat.mediapicker

import android.net.Uri
import androidx.core.content.ContextCompat
import app.callback.isValidImageFile
import app.callback.isVideoFile
import app.callback.ImageUtils.showAlertMessageWithCallback
import app.callback.ImageUtils.showSnackbar
import app.chat.Media
import app.model.MediaKind
import app.ui.ImageFileUtils
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet
import java.io.File

internal class MediaSelectValidator(
    private val bottomSheet: MediaPickerBottomSheet
) : Function3<List<Media>, Media, Int, Unit> {

    override fun invoke(
        image: List<Media>,
        mediaSelect: Media,
        position: Int
    ) {
        // Returns before anything else when the sheet is detached, since later steps need a
        // context.
        val context = bottomSheet.context ?: return

        val iterationResult = image.forEach { }
        // The file name is the string form of the loop's Unit result
        val uri = Uri.fromFile(File(iterationResult.toString()))

        // Resolve the file path of the uri
        val resolvedUri = ImageFileUtils.resolveFileUri(bottomSheet.requireContext().contentResolver, uri)
        val fileUriPath = resolvedUri?.path ?: ""

        val maxSelectCount = bottomSheet.getMaxSelectCount()
        // A null adapter counts as zero selected items.
        val mediaAdapterSelectedItemCount = bottomSheet.viewModel.mediaAdapter?.getSelectedCount() ?: 0
        // A null duration becomes 0, so it never triggers the length notice.
        val durationMillis = mediaSelect.duration?.toLong() ?: 0L
        // Gives the whole minutes of the duration. A null duration gives 0. For
        // example, 330000 ms gives 5, and 3900000 ms (65 min) gives 65.
        val durationMinutes = (durationMillis / (1000 * 60)).toInt()
        val isVideo = mediaSelect.mimeType == MediaKind.VIDEO

        val pickerMode = bottomSheet.pickerMode
        // Picker mode 1 performs no checks here and never reaches onMediaClicked.
        if (pickerMode == 1) return

        when (pickerMode) {
            3 -> {
                // Since && binds tighter than ||, the alert fires either when mode 3 is over the
                // limit or when the item is both selected and reports isFileSizeValid. For
                // example, with maxSelectCount 9 and 10 selected, the count message is chosen and
                // {count} becomes 9.
                if (bottomSheet.pickerMode == 3 && mediaAdapterSelectedItemCount > maxSelectCount ||
                    mediaSelect.isFileSizeValid() && mediaSelect.isSelected
                ) {
                    val msg =
                        if (mediaAdapterSelectedItemCount > maxSelectCount) {
                            bottomSheet.platformService.translate(
                                R.string.tag_dialog_media_picker_006,
                                R.string.def_dialog_media_picker_006
                            )
                                .replace("{count}", maxSelectCount.toString())
                        }
                        else if(isVideo) {
                            bottomSheet.platformService.translate(
                                R.string.tag_dialog_media_picker_005,
                                R.string.def_dialog_media_picker_005
                            )
                        }
                        else {
                            bottomSheet.platformService.translate(
                                R.string.tag_dialog_media_picker_001,
                                R.string.def_dialog_media_picker_001
                            )
                        }
                    // clearSelection runs before the alert on each failing branch, then the return
                    // skips the later checks and onMediaClicked.
                    bottomSheet.clearSelection()
                    showAlertMessageWithCallback(bottomSheet.childFragmentManager, msg, false, IgnoreDialogHandlerX)
                    return
                }
            }
            4 -> {
                if (bottomSheet.pickerMode == 4 && mediaAdapterSelectedItemCount > maxSelectCount ||
                    mediaSelect.isFileSizeValid() && mediaSelect.isSelected
                ) {
                    val msg = if (mediaAdapterSelectedItemCount > maxSelectCount) {
                        // Mode 4 uses its own text for the count limit, with no count substituted.
                        bottomSheet.platformService.translate(R.string.tag_note_create_009, R.string.def_note_create_009)
                    } else if (isVideo) {
                        bottomSheet.platformService.translate(R.string.tag_dialog_media_picker_005, R.string.def_dialog_media_picker_005)
                    } else {
                        bottomSheet.platformService.translate(R.string.tag_dialog_media_picker_001, R.string.def_dialog_media_picker_001)
                    }
                    bottomSheet.clearSelection()
                    showAlertMessageWithCallback(bottomSheet.childFragmentManager, msg, false, IgnoreDialogHandlerZ)
                    return
                }
            }
            else -> {
                val currentMode = bottomSheet.pickerMode
                if ((currentMode != 3 || currentMode != 4) && mediaAdapterSelectedItemCount > maxSelectCount ||
                    mediaSelect.isFileSizeValid() && mediaSelect.isSelected
                ) {
                    val msg =
                        if (mediaAdapterSelectedItemCount > maxSelectCount) {
                            // Other modes use a separate count-limit text, and no {count}
                            // replacement is applied here.
                            bottomSheet.platformService.translate(
                                R.string.tag_dialog_media_picker_002,
                                R.string.def_dialog_media_picker_002
                            )
                        }
                        else if(isVideo) {
                            bottomSheet.platformService.translate(
                                R.string.tag_dialog_media_picker_005,
                                R.string.def_dialog_media_picker_005
                            )
                        }
                        else {
                            bottomSheet.platformService.translate(
                                R.string.tag_dialog_media_picker_001,
                                R.string.def_dialog_media_picker_001
                            )
                        }
                    bottomSheet.clearSelection()
                    showAlertMessageWithCallback(bottomSheet.childFragmentManager, msg, false, IgnoreDialogHandlerY)
                    return
                }
            }
        }

        // A length of 5 min or more only shows a snackbar when the item is selected. It skips the
        // video and image file checks and does not return, so the size check and forward still
        // run.
        if(durationMinutes >= 5) // 5 min
        {
            if(mediaSelect.isSelected){
                bottomSheet.binding?.let {
                    // The snackbar needs binding; without it the notice is skipped.
                    showSnackbar(
                        message = bottomSheet.platformService.translate(R.string.tag_image_preview_010, R.string.def_image_preview_010),
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.border_round_snackbar
                        ),
                        parentLayout = it.coordinatorLayout,
                        anchor = it.button
                    ).show()
                }
            }
        }else if(isVideo && !isVideoFile(bottomSheet.requireContext(),File(mediaSelect.originPath ?: ""))){
            // A video whose file fails isVideoFile, checked on originPath or an empty path when
            // null, ends with an alert using MediaDialogDismissAction.
            val msg =
                bottomSheet.platformService.translate(
                    R.string.tag_image_preview_015,
                    R.string.def_image_preview_015
                )

            bottomSheet.clearSelection()
            showAlertMessageWithCallback(bottomSheet.childFragmentManager, msg, false, MediaDialogDismissAction)

            return

        }else if(mediaSelect.mimeType == MediaKind.IMAGE && !isValidImageFile(File(mediaSelect.originPath ?: "").path)){
            // Reached only when the length is under 5 min and the video check did not fire; a null
            // originPath is checked as an empty path.
            val msg =
                bottomSheet.platformService.translate(
                    R.string.tag_image_preview_015,
                    R.string.def_image_preview_015
                )

            bottomSheet.clearSelection()
            showAlertMessageWithCallback(bottomSheet.childFragmentManager, msg, false, IgnoreDialogHandlerW)

            return

        }

        // Integer division turns bytes into KB, so the limit is 10240 KB: a file of 10485760 bytes
        // gives 10240 and raises the alert, while 10485759 bytes gives 10239 and passes. This
        // alert does not clear the selection.
        if((File(fileUriPath).length() / 1024) >= 10240 ){// in KB
            showAlertMessageWithCallback(
                bottomSheet.childFragmentManager,
                bottomSheet.platformService.translate(
                    R.string.tag_dialog_media_picker_001,
                    R.string.def_dialog_media_picker_001
                ),
                false,
                MediaDialogShowAction
            )
        }
        else {
            // Equal to the limit is allowed: with maxSelectCount 9 and 9 selected, the UI is
            // refreshed from sheetState and the item goes to onMediaClicked; at 10 nothing further
            // happens.
            if(mediaAdapterSelectedItemCount <= maxSelectCount ){
                bottomSheet.updateSelectionUi(bottomSheet.sheetState)
                bottomSheet.onMediaClicked?.invoke(mediaSelect)
            }
        }
    }
}
