package contacts.tabs

import com.google.android.material.tabs.TabLayout
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity

class ContactsTabSelectionListener(private val activity: ContactsAllActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Only a selection acts: a null tab does nothing; otherwise the pager moves to the tab's
     * position, animated while the user is dragging.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val isDragging = activity.isDragging
        tab?.run {
            activity.binding.pager.setCurrentItem(position, isDragging)
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
