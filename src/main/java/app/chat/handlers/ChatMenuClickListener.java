/*
 * Routes clicks for several screens through one View.OnClickListener, keyed by an int chosen at
 * construction and an object cast on every click to the class that branch expects. Branch 0 opens
 * group creation or official-account search depending on the chat list tab, and branch 1 retries a
 * media item. Branch 2 toggles member selection on the group admin screen, and branch 3 picks the
 * largest font size. Any other value leaves the password-type screen through a back press.
 */
package app.chat.handlers;

import android.view.View;

import chat.media2.BaseMediaViewHolder;

import font.FontSize;

import gochat.thai.app.presentation.chat.ChatListFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity;
import gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.settings.account.password.SettingAccountPasswordTypeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMenuClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 reaches the default branch, so its target must then be a
     * SettingAccountPasswordTypeActivity.
     */
    public final int type;
    public final Object target;

    public ChatMenuClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatListFragment fragment = (ChatListFragment) obj;
                int defaultPosition = ChatListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ordinals 0 and 1 start group creation with argument 1, ordinal 2 with argument
                // 0, ordinal 3 opens official-account search, and other ordinals are ignored.
                int ordinal = fragment.tab.ordinal();
                if (ordinal == 0) {
                    int groupId = NewGroupActivity.DEFAULT_ID;
                    NewGroupActivity.Launcher.start(fragment.requireContext(), 1);
                    return;
                } else if (ordinal == 1) {
                    int groupId2 = NewGroupActivity.DEFAULT_ID;
                    NewGroupActivity.Launcher.start(fragment.requireContext(), 1);
                    return;
                } else if (ordinal == 2) {
                    int groupId3 = NewGroupActivity.DEFAULT_ID;
                    NewGroupActivity.Launcher.start(fragment.requireContext(), 0);
                    return;
                } else if (ordinal != 3) {
                    return;
                } else {
                    int searchState = SearchOfficialAccountActivity.INITIAL_STATE;
                    SearchOfficialAccountActivity.Navigator.INSTANCE.start(fragment.requireContext());
                    return;
                }
            case 1:
                BaseMediaViewHolder mediaHolder = (BaseMediaViewHolder) obj;
                int mediaFlag = BaseMediaViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mediaHolder, "this$0");
                // The retry callback is optional; when set it receives the holder's current item,
                // otherwise the click has no effect.
                if (mediaHolder.onRetryClick != null) mediaHolder.onRetryClick.invoke(mediaHolder.getCurrentItem());
                return;
            case 2:
                GroupAdminSettingsActivity adminActivity = (GroupAdminSettingsActivity) obj;
                int adminFlag = GroupAdminSettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(adminActivity, "this$0");
                ProfileMemberAdapter profileMemberAdapter = adminActivity.getViewModel().getAdapter();
                // A null adapter or any mode other than 1 counts as not selecting, so the click
                // switches to mode 1; mode 1 switches back to 0. Example: mode 0 becomes 1 and the
                // toolbar shows the tag_general_011 text, and clicking again restores mode 0 and
                // the tag_general_013 text.
                if (profileMemberAdapter == null || profileMemberAdapter.getMode() != 1) {
                    ProfileMemberAdapter profileMemberAdapter2 = adminActivity.getViewModel().getAdapter();
                    if (profileMemberAdapter2 != null) {
                        profileMemberAdapter2.setSelectionMode(1);
                    }
                    // The toolbar text is set even when the adapter is null, so the label changes
                    // although no selection mode was applied.
                    adminActivity.getBinding().toolbarMain.setEndMenuButtonText(adminActivity.getStringProvider().getString(com.snocko.goochat.R.string.tag_general_011, com.snocko.goochat.R.string.def_general_011));
                    return;
                }
                ProfileMemberAdapter profileMemberAdapter3 = adminActivity.getViewModel().getAdapter();
                if (profileMemberAdapter3 != null) {
                    profileMemberAdapter3.setSelectionMode(0);
                }
                adminActivity.getBinding().toolbarMain.setEndMenuButtonText(adminActivity.getStringProvider().getString(com.snocko.goochat.R.string.tag_general_013, com.snocko.goochat.R.string.def_general_013));
                return;
            case 3:
                ChatsAndAppearanceSettingActivity appearanceActivity = (ChatsAndAppearanceSettingActivity) obj;
                int appearanceFlag = ChatsAndAppearanceSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appearanceActivity, "this$0");
                // XX_LARGE is the size chosen here; the extra-large size goes through
                // ActionClickListener branch 2 with the same call shape.
                appearanceActivity.updateFontSizeSelection(FontSize.XX_LARGE, true);
                return;
            default:
                SettingAccountPasswordTypeActivity typeActivity = (SettingAccountPasswordTypeActivity) obj;
                int typeMode = SettingAccountPasswordTypeActivity.passwordMode;
                Intrinsics.checkNotNullParameter(typeActivity, "this$0");
                typeActivity.onBackPressed();
                return;
        }
    }
}
