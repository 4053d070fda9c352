package callbacks

import androidx.appcompat.widget.SearchView
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity

/**
 * Closing the admin screen's search shows the content block again when the query is empty; the
 * search view keeps its default close behaviour.
 */
class SessionCancelEvent(private val activity: GroupAdminSettingsActivity) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        activity.updateClearVisibility(false)
        return false
    }
}
