/*
 * Reacts to each status of the transfer request's result. Loading shows progress. Success or
 * completion hides progress and closes the screen, and in mode 1 it posts a leave-group event for
 * the room. Error or empty hides progress and passes the response's Containers fields to a status
 * dialog, and any other status only hides progress.
 */
package app.settings.click

import app.event.EventBus
import app.event.LeaveGroupEvent
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status

class TransferResultHandler(
    private val activity: GroupTransferActivity
) : Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS, Status.COMPLETED -> {
                activity.hideProgress()
                activity.finish()

                val viewModel = activity.viewModel

                // In transfer-and-leave mode, listeners learn this group was left; a null room
                // gives the id an empty-string fallback.
                if (viewModel.mode == 1) {
                    EventBus.post(LeaveGroupEvent(viewModel.room?.id ?: ""))
                }
            }

            Status.LOADING -> {
                activity.showProgress()
            }

            Status.ERROR, Status.EMPTY -> {
                activity.hideProgress()

                // The payload may be null, in which case the code, count and message all pass as
                // null.
                val containers = resource.data as Containers<*>?
                val errorCode = containers?.code
                // Codes 4019 and 4012 set isShowAlertDialog to false, so the wrapper below shows
                // no dialog for them.
                val isExpired = errorCode == "4019" ||
                        errorCode == "4012"

                activity.showStatusDialog(
                    status = resource.status,
                    countShowMsg = containers?.statusCode,
                    messageShow = containers?.message,
                    code = errorCode,
                    isShowAlertDialog = !isExpired
                )
            }

            else -> {
                activity.hideProgress()
            }
        }
    }
}

/**
 * The failure dialog of the transfer under the names this handler passes: the shown count, the
 * message and the server code; with isShowAlertDialog false no dialog is shown.
 */
private fun GroupTransferActivity.showStatusDialog(
    status: Resource.ResourceStatus,
    countShowMsg: Int?,
    messageShow: String?,
    code: String?,
    isShowAlertDialog: Boolean
) {
    // The four-argument call resolves to the activity's own showStatusDialog, not back to this
    // five-argument wrapper.
    if (isShowAlertDialog) showStatusDialog(status, countShowMsg, messageShow, code)
}
