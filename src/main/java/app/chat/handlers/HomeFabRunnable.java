/*
 * Runnable that looks up the chats pager's cached page fragment at the stored position. When that
 * page implements IHomeFabBehavior, it reads the page's floating action button properties. The
 * chats fragment, position and activity are captured at construction. The activity is cast to
 * HomeActivity only when the runnable runs, so it must be one by then.
 */
package app.chat.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import gochat.thai.app.presentation.chat.ChatsFragment;
import gochat.thai.app.presentation.home.HomeActivity;
import gochat.thai.app.presentation.home.IHomeFabBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFabRunnable implements Runnable {
    public final FragmentActivity activity;
    public final ChatsFragment fragment;
    public final int position;

    public HomeFabRunnable(ChatsFragment chatsFragment, int index, FragmentActivity fragmentActivity) {
        this.fragment = chatsFragment;
        this.position = index;
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        ChatsFragment chatsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatsFragment, "this$0");
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$act");
        HomeActivity homeActivity = (HomeActivity)fragmentActivity;
        int initialTabIndex = ChatsFragment.INITIAL_TAB_INDEX;
        ChatsViewModel viewModel = chatsFragment.getViewModel();
        // The pager adapter lives in the view model's syncTask field and may be null; in that case
        // the run does nothing.
        ChatListPagerAdapter pagerAdapter = viewModel.syncTask;
        if(pagerAdapter != null) {
            // fragmentCache is keyed by page position, so a position with no cached fragment
            // yields null and ends the run.
            Fragment fragment = (Fragment)pagerAdapter.fragmentCache.get(Integer.valueOf(this.position));
            if(fragment != null) {
                if(fragment instanceof IHomeFabBehavior) {
                    ChatsViewModel fabViewModel = chatsFragment.getViewModel();
                    ((IHomeFabBehavior)fragment).getFabProperties();
                    fabViewModel.getClass();
                } else {
                    chatsFragment.getViewModel().getClass();
                }
            }
        }
    }
}
