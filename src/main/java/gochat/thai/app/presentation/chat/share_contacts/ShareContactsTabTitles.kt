package gochat.thai.app.presentation.chat.share_contacts

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.snocko.goochat.R

/**
 * The two tabs of the share-contacts screen, each drawn from layout_separate_tab_item: tab 0 is
 * friends, every other tab the second list. The divider after a tab shows except after the last.
 */
class ShareContactsTabTitles(private val activity: ShareContactsActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_separate_tab_item, null)
        val title = view.findViewById<TextView>(R.id.tv_name)!!
        val divider = view.findViewById<View>(R.id.divider)!!
        // Two tabs once the pager adapter exists, none before.
        val tabCount = if (activity.viewModel.contactSource != null) 2 else 0
        divider.visibility = if (position == 0 && tabCount == 1 || position == tabCount - 1) View.GONE else View.VISIBLE
        tab.customView = view
        title.text = if (position == 0) {
            activity.stringProvider.getString(R.string.tag_contacts_message_type_003, R.string.def_contacts_message_type_003)
        } else {
            activity.stringProvider.getString(R.string.tag_contacts_message_type_004, R.string.def_contacts_message_type_004)
        }
    }
}
