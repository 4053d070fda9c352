/*
 * Invoked with a DialogFragment to submit the transfer to the selected member. Mode 1 picks a
 * transfer-and-leave request and any other mode a plain transfer, each paired with its own save
 * step. The resulting LiveData is observed through TransferResultHandler.
 */
package app.settings.click

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity
import group.GroupTransferAndLeave
import group.GroupTransferAndLeaveRequest
import group.GroupTransferRequest
import group.GroupTransferUpdate
import app.data.repository.liveData

class TransferSubmitHandler(
    private val activity: GroupTransferActivity
) : Function1<DialogFragment, Unit> {

    override fun invoke(dialog: DialogFragment) {
        val viewModel = activity.viewModel
        val adapter = viewModel.memberAdapter
        // singleOrNull gives null when zero or several members are selected, and the consumer id
        // then falls back to an empty string.
        val selectedMember = adapter?.items?.filter {
            (it as? Member)?.isSelected == true
        }?.singleOrNull() as? Member

        val consumerId = selectedMember?.id ?: ""
        val sessionId = viewModel.room?.sessionId ?: ""

        val repo = viewModel.repo
        val isTransferAndLeave = viewModel.mode == 1

        val data = if (isTransferAndLeave) {
            liveData(
                networkCall = GroupTransferAndLeaveRequest(repo, sessionId, consumerId),
                saveCallResult = { GroupTransferAndLeave(repo, sessionId)(it) }
            )
        } else {
            liveData(
                networkCall = GroupTransferRequest(repo, sessionId, consumerId),
                saveCallResult = GroupTransferUpdate(repo)
            )
        }

        // Observing with the activity as owner ties updates to its lifecycle. Each invocation
        // builds a new LiveData with its own observer.
        data.observe(activity, Observer(TransferResultHandler(activity)))
    }
}
