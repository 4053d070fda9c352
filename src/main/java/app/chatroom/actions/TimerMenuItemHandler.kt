/*
 * Applies a self-destruct timer picked in the bottom sheet menu to the tool layout, the view model
 * and the stored session settings.
 */
package app.chatroom.actions

import app.databinding.ValuePickerBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.ChatToolLayout
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import app.chat.realm.SelfDestructUpdater

class TimerMenuItemHandler(
    private val fragment: ChatRoomFragment,
    private val layout: ChatToolLayout
) : Function5<BaseBottomSheetItemMenuDialog<ValuePickerBinding>, Any?, Boolean, Long, Int, Unit> {

    override fun invoke(
        dialog: BaseBottomSheetItemMenuDialog<ValuePickerBinding>,
        s: Any?,
        isDark: Boolean,
        timer: Long,
        index: Int
    ) {

        layout.updateTimer(index, timer)

        fragment.viewModel.currentTimeMillis = timer

        // The stored index is one lower than the picker's; for example, picker index 3 is kept as
        // 2 and later passed as destructId when the picker opens again.
        fragment.viewModel.selectedIndex = index - 1

        // The raw picker index, not index - 1, goes to SelfDestructUpdater together with the
        // session id.
        val sessionId = fragment.viewModel.sessionIdOrEmpty

        // runCatching catches any Throwable, including the error from a null messageSender, and
        // only records it to Crashlytics, so a failed write never reaches the caller.
        fragment.viewModel.roomRepo.runCatching {
            localSource.messageSender!!.executeTransaction(localSource.messageSender!!.getDefaultRealm(), false,
                SelfDestructUpdater(
                    sessionId,
                    timer,
                    index,
                    localSource.messageSender
                )
            )
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }

    }

}
