package contacts.tabs

import com.google.android.material.tabs.TabLayout
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity

class ContactsTabSelectionListener(private val activity: ContactsAllActivity) :
    TabLayout.d_2 {

    override fun a() {}

    /**
     * Only b acts: a null tab does nothing; otherwise the pager's c gets d and isDragging.
     */
    override fun b(tab: TabLayout.f_2?) {
        val isDragging = activity.isDragging
        tab?.run {
            activity.binding.viewPager.c(d, isDragging)
        }

    }

    override fun c() {}

}
