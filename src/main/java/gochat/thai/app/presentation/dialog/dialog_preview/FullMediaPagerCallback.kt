/*
 * A function object that ignores the fragment it is given and dismisses the pager once its view
 * model reports no messages in the room.
 */
package gochat.thai.app.presentation.dialog.dialog_preview

import androidx.fragment.app.DialogFragment

class FullMediaPagerCallback(private val pager: DialogFullMediaPager) : (DialogFragment) -> Unit {
    override fun invoke(it: DialogFragment) {
        if (pager.viewModel.isEmptyMessagesInRoom) {
            pager.dismiss()
        }
    }
}
