package tabs

import app.contacts.model.ContactsSection
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity

/**
 * Titles the all-contacts screen's tabs: each page's section (favorites, friends, groups,
 * official accounts, in [app.contacts.ui2.ContactsPagerAdapter]'s order) gives its tab's text.
 */
class ContactsTabConfigurator(private val activity: ContactsAllActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val type = PAGE_TYPES.getOrElse(position) { ContactsSection.PARENT_ALL_FRIEND.value }
        tab.text = ContactsSection.SectionTitles.fromType(type).text
    }

    companion object {
        /** The section types of the pages, as ContactsPagerAdapter.createFragments pairs them. */
        val PAGE_TYPES = listOf(
            ContactsSection.PARENT_FAVORITE_FRIEND.value,
            ContactsSection.PARENT_ALL_FRIEND.value,
            ContactsSection.PARENT_ALL_GROUP.value,
            ContactsSection.PARENT_ALL_OA.value
        )
    }
}
