/*
 * Routes clicks for four screens through one listener, choosing the branch by the constructor's
 * type and casting the target to the matching class. Type 0 reopens the official account's chat
 * room with the user's block and friend state copied onto the room. Type 1 backs out of group
 * avatar settings, type 2 closes the search view, and any other type serves the full-media pager.
 * That last branch either forwards the current media to an installed action callback or opens the
 * delete options menu. The menu's delete scope is narrowed by the room's state and by the message
 * behind the shown media.
 */
package app.official.profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import enums.ContentType;
import app.model.DeleteMessageOptionsType;
import model.GroupActionName;

import gochat.thai.app.data.entity.realm.GroupAction;
import gochat.thai.app.data.entity.realm.Member;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.data.pref.UserInstance;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity;
import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;

import model.SessionType;
import app.mediapreview.DialogFullMediaPagerViewModel;
import app.mediapreview.MediaMenuResultHandler;
import app.mediapreview.MediaPagerAdapter;
import app.user.UserChecks;

/**
 * Bound to one target for its lifetime; a type whose target class does not match throws
 * ClassCastException on click.
 */
public final class TargetClickListener implements View.OnClickListener {
    /**
     * 0, 1, 2, or any other value for the media pager branch.
     */
    public final int type;
    public final Object target;

    public TargetClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) this.target;
                int i = OfficialInfoFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(officialInfoFragment, "this$0");
                User user = officialInfoFragment.getViewModel().currentUser;
                // Needs both a loaded user and an attached activity; without either, the click
                // does nothing.
                if (user != null) {
                    Activity activity = officialInfoFragment.getActivity();
                    if (activity != null) {
                        Room room = officialInfoFragment.getViewModel().currentRoom;
                        Member official = room != null ? room.getOfficial() : null;
                        // The room's official member takes the user's current block and friend
                        // flags before the room is handed to the chat screen. A room with no
                        // official member is passed on unchanged.
                        if (official != null) {
                            official.setBlock(user.isBlock());
                        }
                        Member official2 = room != null ? room.getOfficial() : null;
                        if (official2 != null) {
                            official2.setFriend(user.isFriend());
                        }
                        int i2 = ChatRoomActivity.DEFAULT_INDEX;
                        // The room is passed even when null. The info activity is then finished,
                        // so it does not remain behind the chat room.
                        ChatRoomActivity.Companion.start(activity, room, false, 12);
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                GroupAvatarSettingActivity groupAvatarSettingActivity = (GroupAvatarSettingActivity) this.target;
                GroupAvatarSettingActivity.Companion companion = GroupAvatarSettingActivity.Companion;
                Intrinsics.checkNotNullParameter(groupAvatarSettingActivity, "this$0");
                // Leaving the screen goes through the activity's own back handling.
                groupAvatarSettingActivity.onBackPressed();
                return;
            case 2:
                GcSearchView gcSearchView = (GcSearchView) this.target;
                int i4 = GcSearchView.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(gcSearchView, "this$0");
                // Search closes first, so the callback receives the input's focus state as it
                // stands after closing.
                gcSearchView.closeSearch(false, false);
                kotlin.jvm.functions.Function1 function1 = gcSearchView.closeButtonCallback;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(gcSearchView.getBinding().input.hasFocus()));
                    return;
                }
                return;
            default:
                DialogFullMediaPager dialogFullMediaPager = (DialogFullMediaPager) this.target;
                int i5 = DialogFullMediaPager.START_POSITION;
                Intrinsics.checkNotNullParameter(dialogFullMediaPager, "this$0");
                // When a media action callback is installed, the click only forwards the media at
                // the current position and no delete menu opens. With no adapter or no media at
                // that position, nothing happens.
                if (dialogFullMediaPager.onMediaAction != null) {
                    MediaPagerAdapter pagerAdapter = dialogFullMediaPager.getViewModel().pendingTask;
                    ResultMedia mediaAt = pagerAdapter != null ? pagerAdapter.getMediaAt(dialogFullMediaPager.getViewModel().currentPosition) : null;
                    if (mediaAt != null) {
                        Function1 function12 = dialogFullMediaPager.onMediaAction;
                        if (function12 != null) {
                            function12.invoke(mediaAt);
                            return;
                        }
                        return;
                    }
                    return;
                }
                DialogFullMediaPagerViewModel viewModel = dialogFullMediaPager.getViewModel();
                // Starts at the narrowest scope; every early exit from the checks block keeps it.
                DeleteMessageOptionsType actionType = DeleteMessageOptionsType.DELETE_FOR_ME_ONLY;
                MediaPagerAdapter mediaAdapter = viewModel.pendingTask;
                ResultMedia media = mediaAdapter != null ? mediaAdapter.getMediaAt(viewModel.currentPosition) : null;
                User sender;
                String senderId;
                // The sender id is null when there is no media or the media has no user. It
                // decides below whether a wider scope is considered.
                if (media != null && (sender = media.getUser()) != null) {
                    senderId = sender.getId();
                } else {
                    senderId = null;
                }
                UserInstance userInstance = UserInstance.getInstance();
                boolean isMine = UserChecks.isCurrentUser(senderId);
                Room currentRoom = viewModel.currentRoom;
                // Deleting for others is only offered in rooms where the other side can still receive it
                checks:
                {
                    // Group rooms exit when deleted or when the user is not a member. Other rooms
                    // exit when official, or when a private chat's partner is blocked or has a
                    // deleted account.
                    if (currentRoom != null && currentRoom.isGroupChat()) {
                        Room groupRoom = viewModel.currentRoom;
                        if (groupRoom != null && groupRoom.isGroupDeleted()) {
                            break checks;
                        }
                        Room memberRoom = viewModel.currentRoom;
                        if (memberRoom != null && !memberRoom.isMeMember()) {
                            break checks;
                        }
                    } else {
                        Room officialRoom = viewModel.currentRoom;
                        if (officialRoom != null && officialRoom.isOfficial()) {
                            break checks;
                        }
                        Room privateRoom = viewModel.currentRoom;
                        if (privateRoom != null && privateRoom.isPrivateChat()) {
                            Room blockRoom = viewModel.currentRoom;
                            if (blockRoom != null) {
                                Member userInfo = blockRoom.getUserInfo();
                                if (userInfo != null && userInfo.isBlock()) {
                                    break checks;
                                }
                            }
                            Room deletedRoom = viewModel.currentRoom;
                            if (deletedRoom != null) {
                                Member partnerInfo = deletedRoom.getUserInfo();
                                // The deleted-account flag is compared against Boolean.TRUE, so
                                // only an explicit true exits; null or false continues.
                                if (partnerInfo != null && Intrinsics.areEqual(partnerInfo.isDeletedAccount(), Boolean.TRUE)) {
                                    break checks;
                                }
                            }
                        }
                    }
                    // Only media sent by the current user can widen the scope; otherwise the
                    // default stands.
                    if (isMine) {
                        Object letResult = null;
                        DeleteMessageOptionsType resolvedType;
                        String msgReferenceKey;
                        MessageContent content;
                        // The message is looked up by the media's reference key. If the media, the
                        // key or the stored message is missing, letResult stays null and the scope
                        // stays local-only.
                        if (media != null && (msgReferenceKey = media.getMsgReferenceKey()) != null
                                && (content = viewModel.getMMessageRepository().getMessageByReferenceKey(msgReferenceKey)) != null) {
                            ContentType contentType = content.getContentType();
                            boolean isSystemContent;
                            // UNSENT, NOTE, ALBUM and GROUP content keep the local-only scope, as
                            // do the group action names listed below.
                            switch (contentType) {
                                case UNSENT:
                                case NOTE:
                                case ALBUM:
                                case GROUP:
                                    isSystemContent = true;
                                    break;
                                default:
                                    isSystemContent = false;
                                    break;
                            }
                            boolean isGroupActionMessage = false;
                            GroupAction groupAction = content.getGroupAction();
                            if (groupAction != null) {
                                GroupActionName actionName = groupAction.getActionName();
                                if (actionName != null) {
                                    switch (actionName) {
                                        case ADD_AVATAR:
                                        case CHANGE_AVATAR:
                                        case DELETE_AVATAR:
                                        case CHANGE_NAME:
                                        case CHANGE_STATUS:
                                        case INVITE_CONTACT:
                                        case INVITE_CONTACTS:
                                        case JOIN_CONTACT:
                                        case JOIN_LINK:
                                        case LEAVE:
                                        case KICK:
                                        case DELETE:
                                        case DECLINE:
                                            isGroupActionMessage = true;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            if (!isSystemContent && !isGroupActionMessage) {
                                Room sessionRoom = viewModel.currentRoom;
                                Object sessionType = null;
                                if (sessionRoom != null) {
                                    sessionType = sessionRoom.getSessionType();
                                }
                                // A message that passes both lists gets DELETE_FOR_ME_AND_EVERYONE
                                // in a group session. Any other session, including no loaded room,
                                // gets DELETE_FOR_ME_AND_FRIEND. Example: the user's own media, of
                                // a content type not listed above, in a private chat gives
                                // DELETE_FOR_ME_AND_FRIEND.
                                resolvedType = sessionType == SessionType.GROUP ? DeleteMessageOptionsType.DELETE_FOR_ME_AND_EVERYONE
                                        : DeleteMessageOptionsType.DELETE_FOR_ME_AND_FRIEND;
                            } else {
                                resolvedType = actionType;
                            }
                            letResult = Unit.INSTANCE;
                        } else {
                            resolvedType = actionType;
                        }
                        // letResult is set only when the message was found, so resolvedType
                        // replaces the default only in that case.
                        if (letResult != null) {
                            actionType = resolvedType;
                        }
                    }
                }
                String displayName = dialogFullMediaPager.getViewModel().getDisplayName();
                DeleteMessageOptionsMenuDialog dialog = new DeleteMessageOptionsMenuDialog();
                Bundle bundle = new Bundle();
                // A null display name leaves the key out of the arguments instead of storing an
                // empty value.
                if (displayName != null) {
                    bundle.putString("key_display_name", displayName);
                }
                bundle.putSerializable("key_action_type", actionType);
                dialog.setArguments(bundle);
                FragmentManager manager = dialogFullMediaPager.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
                dialog.show(manager, "dialog_delete_message_options_menu");
                // The choice the user makes in the menu is handled by a handler bound to the media
                // pager.
                dialog.callback = new MediaMenuResultHandler(dialogFullMediaPager);
                return;
        }
    }
}
