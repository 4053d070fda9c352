package app.chatroom.actions

import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.stickerBar
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

/** Still more of the fragment's calls under the names the chat room's actions use. */

/**
 * The step the message list runs 1 s after its scrolling ended, unless scrolling starts again
 * first and removes it: the fragment's kind-1 runnable (its pendingUiRunnable).
 */
val ChatRoomFragment.scrollRunnable: Runnable get() = pendingUiRunnable

/** The list's selection mode while it scrolls: 1 regular, 2 delete, 3 share, 6 note, 7 album. */
val ChatRoomFragment.scrollState: Int get() = pickerMode

/**
 * Once the list stops in the share, note or album mode, the selection bar's count and text follow
 * the messages chosen so far again.
 */
fun ChatRoomFragment.loadMessages() = updateMemberCountText()

/** Shows the day of the message at the top of the list in the day label (kind 0 of UiUpdateTask). */
typealias ObserveAttemptHandler = UiUpdateTask

/** The regular toolbar shows its status row again instead of a selection mode's row. */
fun ChatRoomFragment.updateToolbarButtons() = getToolbar().setTooBarChat("")

/** The sticker bar opens on its chosen package (the one set last, else the first). */
fun StickerBarLayout.initialize() = reloadRecently()

/**
 * The room's sticker package (kept with its draft) becomes the sticker bar's chosen package,
 * before the bar is first set up.
 */
class VerifyDialogOpener(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        fragment.binding.stickerBar.setDefaultStickerPackage(fragment.viewModel.selectedStickerPackage)
    }
}
