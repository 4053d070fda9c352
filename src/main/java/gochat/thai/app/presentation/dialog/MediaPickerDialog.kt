/*
 * Hosts a MediaPickerBottomSheet child fragment inside a bottom sheet of height mediaScreen and
 * relays its results to the caller's callbacks. onArguments reads the picker options and falls
 * back to the display height when key_media_screen is 0. bindListeners builds the sheet from those
 * options and adds it into rl_media_picker. initViews sizes and expands the bottom sheet and
 * forwards the sheet's picked paths, selections, captured files and selection changes to
 * onPathSelected, onMediaSelected, onFileSelected and onSelectionChanged. A loading or scrolling
 * change reported by the sheet dismisses the dialog, and a dismissal while confirmed is false
 * fires onCancelled.
 */
package gochat.thai.app.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.widget.RelativeLayout
import app.ui.click.ChatSettingsClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.snocko.goochat.R
import app.databinding.AppBarBinding
import app.chat.dialog.MediaPickerClickListener
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import java.io.File
import app.chat.Media
import app.databinding.rlMediaPicker
import app.databinding.titleText

class MediaPickerDialog : BaseDialogFragment<AppBarBinding>() {

    /**
     * Starts as a plain instance; bindListeners replaces it with one that newInstance builds from
     * the dialog's arguments.
     */
    var sheet: MediaPickerBottomSheet? = MediaPickerBottomSheet()
    /**
     * Height in pixels used for the sheet's peek height, for its view height and for both size
     * arguments of newInstance; a 0 from the arguments means the display height.
     */
    private var mediaScreen: Int = 0
    private var userId: String = ""
    private var sessionId: String = ""
    private var requestCode: Int = 0
    private var photoOnly: Boolean = true
    private var loadMetaData: Boolean = true
    private var pickerMode: Int = 0
    @JvmField
    var confirmed: Boolean = false
    private var maxCountSelect: Int = 0
    private var sheetBehavior: BottomSheetBehavior<RelativeLayout>? = null
    var onPathSelected: ((String) -> Unit)? = null
    var onSelectionChanged: ((selectedItems: List<Media>,
                              processedItems: List<Media>,
                              mediaSet: Media?) -> Unit)? = null

    var onMediaSelected: ((List<Media>) -> Unit)? = null
    var onCancelled: ((Unit) -> Unit)? = null
    var onFileSelected: ((File) -> Unit)? = null


    override fun getLayoutResId(): Int { return R.layout.bottom_sheet_picker_dialog }


    override fun onArguments(args: Bundle) {
        mediaScreen = args.getInt("key_media_screen", 0)
        userId = args.getString("key_user_id", "")
        sessionId = args.getString("session_id", "")
        requestCode = args.getInt("key_request_code", 0)
        pickerMode = args.getInt("media_picker_mode", 0)
        maxCountSelect = args.getInt("key_max_count_select", 0)
        photoOnly = args.getBoolean("key_is_photo_only", true)
        loadMetaData = args.getBoolean("key_get_meta_data", true)
        if (mediaScreen == 0) {
            // For example, a display 2340 pixels tall gives a mediaScreen of 2340; with no context
            // attached the value stays 0.
            mediaScreen = context?.resources?.displayMetrics?.heightPixels ?: 0
        }
        super.onArguments(args)
    }

    // bottom_sheet_picker_dialog binds as MediaPickerBinding, whose toolbarLayout is
    // rl_media_picker (the sheet itself).
    override fun initViews() {

        binding.appBar.setOnClickListener(MediaPickerClickListener())

        binding.backIcon.setOnClickListener(ChatSettingsClickListener(3, this))
        // The !! makes a layout without tv_close fail here with a NullPointerException.
        binding.root.findViewById<android.view.View>(R.id.tv_close)!!.setOnClickListener(ChatSettingsClickListener(3, this))

        sheet?.onPathPicked = { onPathSelected?.invoke(it) }

        sheet?.onLoadingChanged = { dismiss() }

        // State 3 is BottomSheetBehavior.STATE_EXPANDED, and with isHideable false the sheet
        // cannot be dragged into a hidden state.
        sheetBehavior = BottomSheetBehavior.from(binding.rlMediaPicker).apply {
            state = 3
            isHideable = false
            peekHeight = mediaScreen
        }

        // The view's own height is set to the same value, and layoutParams is reassigned so that
        // the new height takes effect.
        binding.rlMediaPicker.apply {
            val lp = layoutParams
            lp.height = mediaScreen
            layoutParams = lp
        }

        // Only the album name reaches the title; count and maxCount are not used.
        sheet?.onCountChanged = { count, maxCount, album -> binding.titleText.text = album }

        sheet?.onScrollingChanged = { dismiss() }

        sheet?.onSelected = { onMediaSelected?.invoke(it) }

        sheet?.onFileCaptured = { onFileSelected?.invoke(it) }

        sheet?.onSelectionChanged = { mediaAll, images, imageSelect ->
            onSelectionChanged?.invoke(mediaAll, images, imageSelect)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // confirmed is checked before the superclass handles the dismissal, so a confirmed pick
        // skips onCancelled.
        if (!confirmed) onCancelled?.invoke(Unit)
        super.onDismiss(dialog)
    }

    override fun bindListeners() {
        sheet = MediaPickerBottomSheet.newInstance(
            mediaScreen, mediaScreen,
            pickerMode, 3,
            userId, sessionId, photoOnly, maxCountSelect, requestCode,
            loadMetaData, true
        )

        // commit is asynchronous, so the sheet joins rl_media_picker only when the child
        // transaction runs.
        childFragmentManager.beginTransaction().run {
            add(R.id.rl_media_picker, sheet!!)
            commit()
        }
        // The title reads Recents until the sheet reports an album through onCountChanged.
        binding.titleText.text = "Recents"
    }

    /**
     * The defaults written here differ from the fallbacks in onArguments: requestCode -1 and
     * pickerMode 1 are stored, while a missing key would read back as 0.
     */
    object MediaPickerFactory {
        fun create(
            mediaScreen: Int = 0,
            userId: String = "",
            sessionId: String = "",
            maxCountSelect: Int = 0,
            photoOnly: Boolean = true,
            requestCode: Int = -1,
            pickerMode: Int = 1,
            loadMetaData: Boolean = true
        ): MediaPickerDialog {
            val fr = MediaPickerDialog()
            fr.arguments = Bundle().apply {
                putInt("key_media_screen", mediaScreen)
                putString("key_user_id", userId)
                putString("session_id", sessionId)
                putBoolean("key_is_photo_only", photoOnly)
                putInt("key_request_code", requestCode)
                putInt("media_picker_mode", pickerMode)
                putInt("key_max_count_select", maxCountSelect)
                putBoolean("key_get_meta_data", loadMetaData)
            }
            return fr
        }
    }

    companion object {
        const val DEFAULT_ALBUM_INDEX = 0
    }
}
