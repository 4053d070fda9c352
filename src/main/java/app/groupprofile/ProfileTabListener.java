/*
 * One class serves two unrelated hosts. As a tab configuration strategy, it builds a custom view
 * for each group profile tab, with a title and a divider. As a swipe-refresh listener, it stops
 * the spinner on a shared-files fragment and clears that fragment's items. The host must be a
 * GroupProfileActivity when used for tabs and a SharedContentFileFragment when used for refresh,
 * or the cast throws.
 */
package app.groupprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RefreshListBinding2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.snocko.goochat.R;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity;
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTabListener implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    public final Object host;

    public ProfileTabListener(Object host) {
        this.host = host;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        GroupProfileActivity helper = (GroupProfileActivity) this.host;
        int launchCount = GroupProfileActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        LayoutInflater inflater = LayoutInflater.from(helper);
        // The tab view is inflated with no parent and attached only through setCustomView.
        View tabView = inflater.inflate(R.layout.layout_separate_tab_item, null);
        View nameView = tabView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        TextView tabText = (TextView) nameView;
        View divider = tabView.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(divider, "findViewById(...)");
        GroupProfilePagerAdapter adapter = helper.getViewModel().pagerAdapter;
        // Worked example: with 3 tabs, positions 0 and 1 show the divider and position 2 hides it;
        // 8 is View.GONE and 0 is View.VISIBLE. With no pager adapter the count is 0, so count - 1
        // is -1 and no position hides the divider.
        int count = adapter != null ? adapter.tabs.size() : 0;
        // The divider is hidden after the last tab and when there is only one tab.
        divider.setVisibility(((position == 0 && count == 1) || position == count - 1) ? 8 : 0);
        tab.setCustomView(tabView);
        if (position == 1) {
            String title = helper.getStringProvider().getText(R.string.tag_group_profile_002, R.string.def_group_profile_002);
            Room room = helper.getViewModel().room;
            // Position 1 shows the member count in parentheses, for example "Title (12)". With no
            // room, string concatenation makes the text read "(null)".
            tabText.setText(title + " (" + (room != null ? Integer.valueOf(room.getMemberCount()) : null) + ")");
        } else {
            // Every position other than 1 gets the first title string.
            tabText.setText(helper.getStringProvider().getText(R.string.tag_group_profile_001, R.string.def_group_profile_001));
        }
    }

    @Override
    public void onRefresh() {
        SharedContentFileFragment helper = (SharedContentFileFragment) this.host;
        int launchCount = SharedContentFileFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        RefreshListBinding2 binding = helper.getBinding();
        SwipeRefreshLayout refreshLayout = binding != null ? binding.refreshLayout : null;
        if (refreshLayout != null) {
            // The spinner is turned off at once rather than after any reload. A null binding skips
            // this step, but clearItems still runs.
            refreshLayout.setRefreshing(false);
        }
        helper.clearItems();
    }
}
