package gochat.thai.app.presentation.chatroom

import android.database.ContentObserver
import android.os.Handler
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.databinding.MainToolbarBinding
import app.databinding.RecyclerCardBinding
import app.ui.MediaChangeObserver
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet
import gochat.thai.app.presentation.customview.ChrToolbar
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import androidx.fragment.app.DialogFragment

/*
 * The views and members of the chat screen's widgets under the names ChatRoomFragment reads them by.
 */

/** The pin bar's content row (the layout's pin area that getPinLayout hands out). */
val RecyclerCardBinding.lnPinMessage: RelativeLayout get() = layoutRelative

/** The confirm button of an alert built with createFull: its left (focused) button. */
var DialogAlertMessage.onPositiveClick: (DialogFragment.() -> Unit)?
    get() = onLeftClick
    set(value) {
        onLeftClick = value
    }

/** The toolbar's views. */
val ChrToolbar.toolbarBinding: MainToolbarBinding get() = binding

/** The toolbar's syncing row, which showSyncing shows and its posted step hides again. */
val MainToolbarBinding.pbSyncing: LinearLayout get() = linearLayoutContent

/** The main-thread handler the toolbar posts its syncing step on. */
val ChrToolbar.syncHandler: Handler get() = handler

/** Sets the official menu's look: 2 opened over the input, 3 folded (see setMenuMode). */
fun OfficialChatMenuLayout.applyState(mode: Int) = setMenuMode(mode)

/** The picker's MediaStore watcher (created on first use, from the picker's context). */
val MediaPickerBottomSheet.permissionCallbacks: Lazy<MediaChangeObserver> get() = lazyOf(contentObserver)

/** The content observer the watcher registered in the picker's onStart (null when none is). */
var MediaChangeObserver.observer: ContentObserver?
    get() = mediaObserver
    set(value) {
        mediaObserver = value
    }
