/*
 * Supplies the tab titles for the chats pager when a TabLayoutMediator attaches tabs to it. Each
 * tab position is mapped to a ChatType3 constant, and that constant's ordinal picks one of four
 * localized strings. Each string is looked up through the fragment's platform service by a tag
 * resource paired with a default resource.
 */
package app.chat.handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.chat.ChatsFragment;

import app.callback.ChatType3;
import kotlin.jvm.internal.Intrinsics;

public final class ChatsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ChatsFragment fragment;

    public ChatsTabConfigurator(ChatsFragment chatsFragment) {
        this.fragment = chatsFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int initialTabIndex = ChatsFragment.INITIAL_TAB_INDEX;
        ChatsFragment chatsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatsFragment, "this$0");
        ChatType3.Companion companion = ChatType3.companion;
        companion.getClass();
        // The position passes through ChatType3.fromValue before the ordinal is taken, so the
        // title follows the enum's order rather than the raw position. Ordinals above 3 leave the
        // tab text unset.
        int index = ChatType3.Companion.fromValue(Integer.valueOf(position)).ordinal();
        if (index == 0) {
            tab.setText(chatsFragment.getPlatformService().getString(R.string.tag_chats_list_001, R.string.def_chats_list_001));
        } else if (index == 1) {
            tab.setText(chatsFragment.getPlatformService().getString(R.string.tag_chats_list_005, R.string.def_chats_list_005));
        } else if (index == 2) {
            tab.setText(chatsFragment.getPlatformService().getString(R.string.tag_chats_list_006, R.string.def_chats_list_006));
        } else if (index == 3) {
            tab.setText(chatsFragment.getPlatformService().getString(R.string.tag_chats_list_007, R.string.def_chats_list_007));
        }
    }
}
