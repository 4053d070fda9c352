package groupdelete

import android.widget.CompoundButton
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity

/** The first confirmation box of the group delete screen: any change re-checks the delete button. */
class FirstCheckChangeListener(
    private val activity: GroupDeleteActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.updateConfirmEnabled()
    }
}
