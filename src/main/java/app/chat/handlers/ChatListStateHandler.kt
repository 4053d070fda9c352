/*
 * Maps a resource's status ordinal to the progress indicator and, on two statuses, the general
 * dialog; its branches match those in ChatListErrorDialogHandler.
 */
package app.chat.handlers

import unnamed.DialogLauncher.showGeneralDialog
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat.ChatListFragment
import app.network.interceptor.Resource

class ChatListStateHandler(private val fragment: ChatListFragment) :
    (Resource<*>) -> Unit {

    override fun invoke(p1: Resource<*>) {
        with(fragment) {
            // Ordinal 4 shows progress, 2 and 5 hide it and open the dialog on the child fragment
            // manager, and 1 and every other ordinal hide it; reordering ResourceStatus shifts
            // these cases.
            when (p1.status.ordinal) {
                4 -> showProgress()
                1 -> hideProgress()
                2, 5 -> {
                    hideProgress()
                    val manager = childFragmentManager
                    showGeneralDialog(R.string.tag_general_dialog_034, R.string.def_general_dialog_034, manager, null)
                }
                else -> hideProgress()
            }
        }
    }
}
