/*
 * Click listener whose kind, fixed at construction, picks one of four actions on target. Kind 0
 * handles a shared-contact row like ChatMessageClickListener, but hands the message's shared
 * contact to onShareContact outside selection mode. Kind 1 opens the group-invitation screen for
 * the member fragment's room. Kind 2 cancels a media download and posts a cancellation event keyed
 * by the media reference. Every other kind opens the name editor from account settings.
 */
package app.chat.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;

import activity.observers.ChatMessageItem;

import app.callback.ImageUtils;
import app.event.EventBus;
import app.event.GlideCancelProgressDownload;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberFragment;
import gochat.thai.app.presentation.customview.ProgressDownloadMedia;
import gochat.thai.app.presentation.me.account.AccountSettingActivity;
import gochat.thai.app.presentation.me.edit.SetNameActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class ProfileClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ProfileClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        MessageContent messageContent;
        switch (kind) {
            case 0:
                ShareMessageViewHolder shareMessageViewHolder = (ShareMessageViewHolder) obj;
                Intrinsics.checkNotNullParameter(shareMessageViewHolder, "this$0");
                Function1<Unit, Unit> onTouchCallback = shareMessageViewHolder.onTouchCallback;
                if (onTouchCallback != null) {
                    onTouchCallback.invoke(Unit.INSTANCE);
                }
                // In selection mode the click only selects, and only when the row is selectable
                // and has an item. The share callback is not called in that mode.
                if (shareMessageViewHolder.isSelectionType()) {
                    if (shareMessageViewHolder.isSelectable()) {
                        ChatMessageItem chatMessageItem = shareMessageViewHolder.item;
                        if (chatMessageItem != null) {
                            Function1 onItemClick = shareMessageViewHolder.onItemClick;
                            if (onItemClick != null) {
                                onItemClick.invoke(chatMessageItem);
                            }
                        }
                    }
                } else {
                    Function1 onShareContact = shareMessageViewHolder.onShareContact;
                    if (onShareContact != null) {
                        ChatMessageItem sharedItem = shareMessageViewHolder.item;
                        // Null is passed when the holder has no item or the item has no message
                        // content, so onShareContact has to accept null.
                        onShareContact.invoke((sharedItem == null || (messageContent = sharedItem.getMessageContent()) == null) ? null : messageContent.getShareContact());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int defaultMode = ProfileMemberFragment.DEFAULT_MODE;
                ProfileMemberFragment fragment = (ProfileMemberFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int invitationIndex = GroupInvitationActivity.DEFAULT_INDEX;
                Context context = fragment.requireContext();
                // A missing room is replaced by an empty Room, so the intent always carries a
                // group extra.
                Room room = fragment.getViewModel().room;
                if (room == null) {
                    room = new Room();

                }
                Intent intent = new Intent(context, GroupInvitationActivity.class);

                // The room is stored by putJsonIntentExtra under the key extra_group_model before
                // the activity is started with the fragment's context.
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                context.startActivity(intent);
                return;
            case 2:
                int initialState = ProgressDownloadMedia.INITIAL_STATE;
                ProgressDownloadMedia downloadMedia = (ProgressDownloadMedia) obj;
                Intrinsics.checkNotNullParameter(downloadMedia, "this$0");
                // The downloading flag is cleared and the retry state shown before the event is
                // posted, so the view already shows retry when the event goes out.
                downloadMedia.isDownloading = false;
                downloadMedia.showRetry();
                // The key falls back to an empty string when there is no media or the media has no
                // reference key, so the event never carries null.
                String mediaRefKey = "";
                ResultMedia resultMedia = downloadMedia.media;
                if (resultMedia != null) {
                    String refKey = resultMedia.getMediaRefKey();
                    if (refKey == null) {
                        mediaRefKey = "";
                    }
                    else {
                        mediaRefKey = refKey;
                    }
                }
                // Every kind-2 click posts exactly one GlideCancelProgressDownload, including when
                // the key had to fall back.
                EventBus.post(new GlideCancelProgressDownload(mediaRefKey));
                return;
            default:
                int accountIndex = AccountSettingActivity.DEFAULT_INDEX;
                AccountSettingActivity accountSettingActivity = (AccountSettingActivity) obj;
                Intrinsics.checkNotNullParameter(accountSettingActivity, "this$0");
                // The intent uses the account-settings activity as its context and opens
                // SetNameActivity on top of it.
                accountSettingActivity.startActivity(new Intent(accountSettingActivity, SetNameActivity.class));

                return;
        }
    }
}
