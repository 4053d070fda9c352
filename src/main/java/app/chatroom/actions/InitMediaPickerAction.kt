/*
 * Wires the chat room's media picker and bottom sheet when invoked with the hosting activity. It
 * creates a MediaPickerController over the picker sheet view, gives it the input, spacer and
 * toolbar views it works with, then hooks its selection and count callbacks to handlers that hold
 * the fragment. Finally it attaches a state callback to the top layout's BottomSheetBehavior,
 * starts that sheet hidden and non-draggable, and sets click listeners on the official menu
 * buttons. The controller is stored on the fragment before the callback block reads
 * mediaPickerHolder.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.edtChat
import gochat.thai.app.presentation.chatroom.lnComponentInput
import gochat.thai.app.presentation.chatroom.bottomSheetMediaPicker
import app.clickhandlers.FragmentClickHandler
import app.listeners.FragmentClickListener
import app.runnables.FragmentViewRunnable
import app.tasks.FragmentViewTask
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivityListener
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.MediaPickerController

class InitMediaPickerAction(private val fragment: ChatRoomFragment) :
    (BaseActivity<*>) -> Unit {

    override fun invoke(activity: BaseActivity<*>) {

        // Read once here: multiple selection is allowed only when the video feature is enabled,
        // and later changes to that flag do not reach this picker.
        val allowVideo =
            fragment.viewModel.isVideoFeatureEnabled()

        fragment.mediaPickerHolder = MediaPickerController(
            activity,
            fragment.binding.bottomSheetMediaPicker
        ).apply {
            this.chatToolLayout = this@InitMediaPickerAction.fragment.binding.edtChat
            this.headerView = this@InitMediaPickerAction.fragment.binding.viewSpaceBottomMediaNormal
            this.albumView = this@InitMediaPickerAction.fragment.binding.viewSpaceBottomMediaSelect
            this.galleryEntry = this@InitMediaPickerAction.fragment.binding.lnComponentInput
            // The cast throws if the activity listener's value is null or is not a
            // ChatRoomActivityListener.
            this.subToolbar =
                (this@InitMediaPickerAction.fragment.activityListener.value as ChatRoomActivityListener).subToolbar
            this.useChatTool = true
            this.appToolbar = this@InitMediaPickerAction.fragment.mainToolbar
            this.showCamera = false
            this.allowMultiple = allowVideo
        }

        val dividerView = fragment.binding.dividerView
        // Both tasks are posted rather than run, so they execute on the UI thread after this
        // method returns.
        dividerView.post(FragmentViewRunnable(fragment, 1, dividerView))
        val emptyStateView = fragment.binding.emptyStateRelativeLayout
        emptyStateView.post(FragmentViewTask(fragment, 1, emptyStateView))

        fragment.apply {
            mediaPickerHolder?.onSelectionChanged = HideMediaPickerHandler(this)
            // MediaCountCallback is passed by name, as one shared object, not built per fragment.
            mediaPickerHolder?.callbackOnShowMediaCount = MediaCountCallback
            mediaPickerHolder?.onImagesSelected = ChatRoomImagesHandler(this)
            mediaPickerHolder?.onSelectionUpdated = ShowMediaPreviewAction(this)
        }

        fragment.bottomSheetBehavior =
            BottomSheetBehavior.from(fragment.binding.topLinearLayout)
                .apply {
                    // Added before the state is set, so later state changes, including leaving the
                    // hidden state, reach lazyMediaState.
                    this.addBottomSheetCallback(BottomSheetStateCallback(fragment))
                    isDraggable = false
                    // With dragging off and the state hidden, the sheet stays out of view until
                    // code sets another state.
                    state = BottomSheetBehavior.STATE_HIDDEN
                }

        fragment.binding.officialMenu.primaryButton.setOnClickListener(
            FragmentClickListener(2, fragment)
        )

        fragment.binding.officialMenu.secondaryButton.setOnClickListener(
            FragmentClickHandler(1, fragment)
        )

    }

}
