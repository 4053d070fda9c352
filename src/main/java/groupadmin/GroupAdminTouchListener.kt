package groupadmin

import android.view.MotionEvent
import android.view.View
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity

/**
 * Any touch on the admin list closes the search view's input (keeping its query); the touch is
 * not consumed, so the list still scrolls and refreshes as usual.
 */
class GroupAdminTouchListener(private val activity: GroupAdminSettingsActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        activity.binding.searchViewMain.closeSearch(true, false)
        return false
    }
}
