/*
 * TabLayoutMediator calls onConfigureTab once per tab. Each call inflates a fresh custom view,
 * picks the title by tab position, and hides the divider based on the position given to the
 * constructor.
 */
package app.chat.share

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity

// Inflates the custom tab view and sets the title of each share tab.
class ShareTabConfigurator(
    val activity: ShareMessagesActivity,
    val position: Int
) : TabLayoutMediator.TabConfigurationStrategy {


    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Inflating with a null parent ignores the layout's root layout_ attributes.
        var v = LayoutInflater.from(activity).inflate(R.layout.layout_separate_tab_item, null)
        var name = v.findViewById<TextView>(R.id.tv_name)!!
        // && binds tighter than ||. With a stored position of 1, tab 0 hides its divider. With 2,
        // only tab 1 does. With 0, every divider stays visible.
        v.findViewById<View>(R.id.divider)!!.visibility =
            if (position == 0 && this.position == 1 || position == this.position - 1) View.GONE else View.VISIBLE
        tab.customView = v

        // Position 0 and any position above 2 share the else title.
        when (position) {
            1 -> name.text = activity.stringProvider.getString(R.string.tag_share_messages_004, R.string.def_share_messages_004)
            2 -> name.text = activity.stringProvider.getString(R.string.tag_share_messages_005, R.string.def_share_messages_005)
            else -> name.text = activity.stringProvider.getString(R.string.tag_share_messages_003, R.string.def_share_messages_003)
        }
    }
}
