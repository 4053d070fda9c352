/*
 * Pushes the current search text on the chats screen to every cached pager page that supports
 * searching. The text is read from the search view in the fragment's binding. Each page in the
 * adapter's fragmentCache that implements ISearchableFragment has filter called with that text,
 * and other pages are skipped.
 */
package app.chat.handlers;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import gochat.thai.app.presentation.base.ISearchableFragment;
import gochat.thai.app.presentation.chat.ChatsFragment;
import gochat.thai.app.presentation.customview.GcSearchView;

import java.util.Map;

import app.databinding.TabbedSearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterRunnable implements Runnable {
    public final ChatsFragment fragment;

    public SearchFilterRunnable(ChatsFragment chatsFragment) {
        this.fragment = chatsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GcSearchView gcSearchView;
        ViewPager2 viewPager2;
        int initialTabIndex = ChatsFragment.INITIAL_TAB_INDEX;
        ChatsFragment chatsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatsFragment, "this$0");
        TabbedSearchBinding tabbedSearchBinding = chatsFragment.getBinding();
        if (tabbedSearchBinding != null && (viewPager2 = tabbedSearchBinding.viewPager) != null) {
            viewPager2.getCurrentItem();
        }
        TabbedSearchBinding tabbedSearchBinding2 = chatsFragment.getBinding();
        // A null binding, a null search view or null text all give null here.
        String text = (tabbedSearchBinding2 == null || (gcSearchView = tabbedSearchBinding2.searchView) == null) ? null : gcSearchView.getText();
        // No search view or no text is passed as an empty string, which pages read as no filter.
        if (text == null) {
            text = "";
        }
        ChatsViewModel viewModel = chatsFragment.getViewModel();
        // With no pager adapter in the view model, no page is filtered.
        ChatListPagerAdapter chatListPagerAdapter = viewModel.syncTask;
        if (chatListPagerAdapter != null) {
            // Only pages present in the cache at the moment this runs receive the filter text.
            for (Map.Entry<Integer, Fragment> entry : chatListPagerAdapter.fragmentCache.entrySet()) {
                Fragment value = entry.getValue();
                ISearchableFragment iSearchableFragment = value instanceof ISearchableFragment ? (ISearchableFragment) value : null;
                if (iSearchableFragment != null) {
                    iSearchableFragment.filter(text);
                }
            }
        }
    }
}
