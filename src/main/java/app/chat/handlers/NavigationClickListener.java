/*
 * Handles navigation clicks for several screens in one View.OnClickListener: the int given at
 * construction picks a branch, and the stored object is cast to that branch's screen class. The
 * branches open official-account search, reload an album list, retry a media item, open the group
 * member selector and jump to a pinned message. Any other value starts the change-password screen.
 * That last branch hands its mode over through a static field, which ActionClickListener reads
 * when the password form is submitted.
 */
package app.chat.handlers;

import android.content.Intent;
import android.view.View;

import app.callback.ImageUtils;
import chat.media2.BaseMediaViewHolder;
import chat.media2.GroupMediaViewHolder;

import kotlin.jvm.functions.Function1;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.ChatListFragment;
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity;
import gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;
import gochat.thai.app.presentation.settings.account.password.SettingAccountChangePasswordActivity;
import gochat.thai.app.presentation.settings.account.password.SettingAccountPasswordTypeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(int type, Object target) {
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
                int searchState = SearchOfficialAccountActivity.INITIAL_STATE;
                SearchOfficialAccountActivity.Navigator.INSTANCE.start(fragment.requireContext());
                return;
            case 1:
                AlbumListFragment albumFragment = (AlbumListFragment) obj;
                int albumPosition = AlbumListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                albumFragment.checkNetworkAndLoad();
                return;
            case 2:
                // The chat adapter wires this to its media rows (chat.media.MediaViewHolder), so any media holder.
                BaseMediaViewHolder groupHolder = (BaseMediaViewHolder) obj;
                int groupFlag = GroupMediaViewHolder.GROUP_FLAG;
                Intrinsics.checkNotNullParameter(groupHolder, "this$0");
                // Nothing happens when no retry callback is registered; otherwise the callback
                // receives the holder's current item.
                if (groupHolder.onRetryClick != null) groupHolder.onRetryClick.invoke(groupHolder.getCurrentItem());
                return;
            case 3:
                GroupAdminSettingsActivity adminActivity = (GroupAdminSettingsActivity) obj;
                int adminFlag = GroupAdminSettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(adminActivity, "this$0");
                Room currentRoom = adminActivity.getViewModel().room;
                // A null room is replaced by an empty Room, so the selector always receives a
                // group extra, though without group data in that case.
                if (currentRoom == null) {
                    currentRoom = new Room();
                }
                Intent memberIntent = new Intent(adminActivity, GroupMemberSelectorActivity.class);
                // The room is stored as a JSON extra under "extra_group_model", so the selector
                // has to read that same key.
                ImageUtils.putJsonIntentExtra(memberIntent, "extra_group_model", currentRoom);
                // Request code 4444 lets the admin activity tell this selector's result apart in
                // onActivityResult.
                adminActivity.startActivityForResult(memberIntent, 4444);
                return;
            case 4:
                PinMessageLayout pinLayout = (PinMessageLayout) obj;
                int pinState = PinMessageLayout.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pinLayout, "this$0");
                Function1 pinClickListener = pinLayout.getFindItemPositionCallback();
                // With no callback set, tapping the pin bar has no effect; otherwise the callback
                // gets the pinned message.
                if (pinClickListener != null) {
                    pinClickListener.invoke(pinLayout.getPinnedMessage());
                    return;
                }
                return;
            default:
                SettingAccountPasswordTypeActivity typeActivity = (SettingAccountPasswordTypeActivity) obj;
                int typeMode = SettingAccountPasswordTypeActivity.passwordMode;
                Intrinsics.checkNotNullParameter(typeActivity, "this$0");
                int selectedMode = SettingAccountPasswordTypeActivity.passwordMode;
                Intent changeIntent = new Intent(typeActivity, SettingAccountChangePasswordActivity.class);
                // The mode reaches the change-password screen through this static field rather
                // than an Intent extra, so it must be assigned before startActivity;
                // ActionClickListener reads it at submit time, where 0 and 1 select the two
                // handled flows.
                SettingAccountChangePasswordActivity.mode = selectedMode;
                typeActivity.startActivity(changeIntent);
                return;
        }
    }
}
