package app.sharecontact

import android.view.View
import app.event.EmptyEvent
import app.event.EventBus
import app.event.ShareContact2
import enums.ShareType
import gochat.thai.app.data.entity.realm.MobileContactsData
import gochat.thai.app.presentation.chat.share_contact_mobile.ShareContactsInfoActivity
import io.realm.RealmList

/**
 * The contact info screen's send button: the contact goes to the chat room with only the numbers
 * ticked, as a ShareContact2 of type CONTACT; the EmptyEvent then closes the mobile contacts list,
 * and this screen finishes. Nothing is sent while no number is ticked.
 */
class EndMenuClickListener(private val activity: ShareContactsInfoActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selected = activity.viewModel.contactInfo?.getSelectedContacts().orEmpty()
        if (selected.isEmpty()) return
        val contact = MobileContactsData(activity.viewModel.selectedContact?.name, RealmList(*selected.toTypedArray()))
        EventBus.post(ShareContact2(ShareType.CONTACT, contact))
        EventBus.post(EmptyEvent())
        activity.finish()
    }
}
