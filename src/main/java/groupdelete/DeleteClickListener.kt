package groupdelete

import android.view.View
import androidx.lifecycle.Observer
import app.data.repository.liveData
import app.group.delete.GroupDeleteObserver
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity
import group.GroupDeleteRequest

/**
 * The delete button of the group delete screen (the screen passes action 0): sends
 * `group/setting/delete` for the screen's room; GroupDeleteObserver shows progress, closes the
 * screen on success or shows the error. The button is enabled only once both boxes are ticked.
 */
class DeleteClickListener(
    private val activity: GroupDeleteActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action != 0) return
        val viewModel = activity.viewModel
        // A missing room or session id is sent as an empty id, as the other group screens do.
        val groupId = viewModel.room?.sessionId.orEmpty()
        val request = GroupDeleteRequest.create(viewModel.repo, groupId)
        liveData(networkCall = { request() })
            .observe(activity, Observer(GroupDeleteObserver(activity)))
    }
}
