package call

import android.view.View
import app.event.EventBus
import app.event.ShareContact2
import enums.ShareType
import gochat.thai.app.data.entity.realm.ShareProfileData
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsActivity

/**
 * The share-contacts screen's send button: each picked user goes to the chat room as a profile
 * card (id, display name, medium avatar, whether it is an official account), as one ShareContact2
 * of type GOOCHAT; then the screen closes. Nothing is sent while no one is picked.
 */
class CallMenuClickListener(val kind: Int, private val activity: ShareContactsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val users = activity.viewModel.memberSelectAdapter?.users.orEmpty()
        if (users.isEmpty()) return
        val profiles = users.map { ShareProfileData(it.id, it.userDisplayName, it.avatars?.medium, (it.isOa == true).toString()) }
        EventBus.post(ShareContact2(ShareType.GOOCHAT, userProfile = profiles))
        activity.finish()
    }
}
