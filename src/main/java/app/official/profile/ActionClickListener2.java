/*
 * Dispatches one click handler to five screens, choosing the branch from the integer type given at
 * construction and casting the stored target to the matching screen class. Types 0 to 3 serve the
 * official-info fragment, the chat room fragment, the search view and the full-media pager, and
 * any other value is treated as the PIN activity. The chat room branch does most of the work.
 * Depending on the fragment's picker mode, it either runs selected messages through the media
 * expiry check or works out which delete scope the delete options menu may offer, from the room,
 * the partner and every selected message.
 */
package app.official.profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import app.storage.UiText2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.snocko.goochat.R;

import enums.ContentType;
import app.model.DeleteMessageOptionsType;
import model.GroupActionName;
import enums.MessageStatus;
import model.SessionType;

import activity.observers.ChatMessageItem;
import app.callback.ChatUtilsKt;
import app.callback.ImageUtils;
import app.chatroom.actions.DeleteOptionsHandler;
import app.chatroom.actions.ShowDismissDialogAction;
import app.chatroom.adapter.ChatMessageAdapter;
import app.model.RoomKt;
import app.storage.UiText2;

import gochat.thai.app.data.entity.realm.GroupAction;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import com.google.gson.reflect.TypeToken;
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel;
import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog;
import gochat.thai.app.presentation.dialog.DialogAlertMessage;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;
import gochat.thai.app.presentation.pin.PinActivity;
import gochat.thai.app.presentation.profile.shared_content.SharedContentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The listener holds only the branch selector and its target, so each instance is tied to one
 * screen for its lifetime. A target whose class does not match the type throws ClassCastException
 * on the first click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, 2, 3, or any other value for the PIN activity branch.
     */
    public final int type;
    /**
     * The screen object the chosen branch acts on; its runtime class must match type.
     */
    public final Object target;

    public ActionClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) this.target;
                int i = OfficialInfoFragment.INITIAL_INDEX;
                // Fails fast on a null target before any view-model access.
                Intrinsics.checkNotNullParameter(officialInfoFragment, "this$0");
                User user = officialInfoFragment.getViewModel().currentUser;
                String id = user != null ? user.getId() : null;
                // With no current user or no id, nothing is posted; otherwise the user's id
                // becomes the value of the view model's room id input.
                if (id != null) {
                    officialInfoFragment.getViewModel().getRoomIdInput().setValue(id);
                    return;
                }
                return;
            case 1:
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) this.target;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                // Picker mode 2 opens the delete options menu in the else branch below. Modes 3, 6
                // and 7 run the expiry check, and every other mode does nothing on click.
                int i2 = chatRoomFragment.getPickerMode();
                if (i2 != 2) {
                    if (i2 == 3 || i2 == 6 || i2 == 7) {
                        ArrayList selectedMessages = chatRoomFragment.getViewModel().getChatAdapter().collectSelectedMessages();
                        // Copies the selection into a new list sized to match before it is
                        // serialised.
                        ArrayList copyToList = new ArrayList<>(selectedMessages.size());
                        for (MessageContent selected : (ArrayList<MessageContent>) selectedMessages) {
                            copyToList.add(selected);
                        }
                        // Deep copy through JSON so the checks below work on detached objects
                        Gson gson = ImageUtils.getGson();
                        // The JSON round trip yields new MessageContent instances, so adapter rows
                        // are matched back further down by reference key rather than by object
                        // identity.
                        Object objFromJson = gson.fromJson(gson.toJson(copyToList),
                                new TypeToken<ArrayList<MessageContent>>() {}.getType());
                        Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
                        List copiedMessages = (List) objFromJson;
                        Iterator it = copiedMessages.iterator();
                        // i3 is the position in the copied list; it decides when the end-of-list
                        // action, either the alert or the refresh, fires.
                        int i3 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i4 = i3 + 1;
                            // This guard throws only if the position counter wraps past
                            // Integer.MAX_VALUE.
                            if (i3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MessageContent messageContent = (MessageContent) next;
                            // Ordinals 0, 2 and 3 of the expire state skip the expiry handling;
                            // any other ordinal triggers it for this message.
                            int ordinal = chatRoomFragment.getViewModel().getChatAdapter()
                                    .getMediaExpireState(true, false, messageContent, null).ordinal();
                            if (ordinal != 0 && ordinal != 2 && ordinal != 3) {
                                ChatMessageAdapter chatAdapter = chatRoomFragment.getViewModel().getChatAdapter();
                                // A qualifying message causes every copied message, not only
                                // itself, to be located in the adapter and marked. A later
                                // qualifying message repeats the same marking.
                                ArrayList expiredMessages = new ArrayList<>(copiedMessages);
                                chatAdapter.getClass();
                                int i5 = 0;
                                for (Object next2 : expiredMessages) {
                                    int i6 = i5 + 1;
                                    if (i5 < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    MessageContent messageContent2 = (MessageContent) next2;
                                    ArrayList items = chatAdapter.items;
                                    Iterator it2 = items.iterator();
                                    // Linear search of the adapter rows for one whose message has
                                    // the same reference key; i7 ends as that row index, or -1
                                    // when none matches. A row without message content compares as
                                    // a null key.
                                    int i7 = 0;
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            i7 = -1;
                                            break;
                                        }
                                        MessageContent itemContent = ((ChatMessageItem) it2.next()).getMessageContent();
                                        if (Intrinsics.areEqual(itemContent != null ? itemContent.getReferenceKey() : null,
                                                messageContent2.getReferenceKey())) {
                                            break;
                                        }
                                        i7++;
                                    }
                                    // Marks the row only when it was found and is still inside the
                                    // item list. The second argument is the last index of the
                                    // copied list, the same on every call.
                                    if (i7 >= 0 && ChatUtilsKt.isValidIndex(i7, items)) {
                                        chatAdapter.markItemExpired(i7, CollectionsKt.getLastIndex(expiredMessages));
                                    }
                                    i5 = i6;
                                }
                                // The alert appears only when the last copied message is itself a
                                // qualifying one. Example with three selected: if only the middle
                                // one qualifies, all three rows are marked. At index 2 the else
                                // branch then refreshes the messages instead of alerting.
                                if (i3 == CollectionsKt.getLastIndex(copiedMessages)) {
                                    int i8 = DialogAlertMessage.DEFAULT_STYLE;
                                    DialogAlertMessage alertMessage = DialogAlertMessage.Companion.createFull(
                                            UiText2.getInstance()
                                                    .getString(R.string.tag_general_dialog_042, R.string.def_general_dialog_042),
                                            "", "", false,
                                            UiText2.getInstance()
                                                    .getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002),
                                            null, false, "");
                                    FragmentManager childFragmentManager = chatRoomFragment.getChildFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                                    // Made non-cancelable right after showing, so it can be left
                                    // only through its right button. The action on that button
                                    // holds both the dialog and the fragment.
                                    alertMessage.showDialog(childFragmentManager);
                                    alertMessage.setCancelable(false);
                                    alertMessage.onRightClick = new ShowDismissDialogAction(alertMessage, chatRoomFragment);
                                }
                            } else if (i3 == CollectionsKt.getLastIndex(copiedMessages)) {
                                // When the last copied message needs no expiry handling, the
                                // messages are refreshed once.
                                chatRoomFragment.refreshMessages();
                            }
                            i3 = i4;
                        }
                    }
                } else {
                    // A missing partner or display name becomes an empty string, so the dialog
                    // argument is always set.
                    User targetUser = chatRoomFragment.getViewModel().getMUser();
                    String userDisplayName = targetUser != null ? targetUser.getUserDisplayName() : null;
                    if (userDisplayName == null) {
                        userDisplayName = "";
                    }
                    ChatRoomViewModel viewModel = chatRoomFragment.getViewModel();
                    ArrayList selected = viewModel.getChatAdapter().collectSelectedMessages();
                    ArrayList selectedCopy = new ArrayList<>(selected.size());
                    for (MessageContent content : (ArrayList<MessageContent>) selected) {
                        selectedCopy.add(content);
                    }
                    // Selecting 31 or more messages restricts the menu to local deletion.
                    boolean tooManySelected = selectedCopy.size() > 30;
                    Room currentRoom = viewModel.room;
                    boolean groupUnavailable;
                    // A group room counts as unavailable when the user is not a member or the
                    // group is deleted. Non-group rooms never count as unavailable.
                    if ((currentRoom != null ? currentRoom.getSessionType() : null) == SessionType.GROUP) {
                        if (!viewModel.isNotGroupMember()) {
                            Room groupRoom = viewModel.room;
                            groupUnavailable = groupRoom != null && groupRoom.isGroupDeleted();
                        } else {
                            groupUnavailable = true;
                        }
                    } else {
                        groupUnavailable = false;
                    }
                    DeleteMessageOptionsType actionType;
                    // Each gate in turn falls back to DELETE_FOR_ME_ONLY: deleted account, blocked
                    // partner, too many selected, unavailable group, then official room.
                    if (!viewModel.isDeletedAccount()) {
                        User partner = viewModel.getMUser();
                        if ((partner == null || !partner.isBlock()) && !tooManySelected && !groupUnavailable) {
                            Room officialRoom = viewModel.room;
                            if (officialRoom == null || !officialRoom.isOfficial()) {
                                boolean hasSpecialContent = false;
                                boolean hasDestructMessage = false;
                                boolean hasOthersMessage = false;
                                boolean hasGroupAction = false;
                                boolean hasFailedMessage = false;
                                // Scans every selected message; a single hit on any flag forces
                                // local-only deletion. The flags are content cases 1 to 5, a
                                // self-destruct time above zero, a sender other than the current
                                // user, group action cases 1 to 13, or a failed send.
                                for (MessageContent content : (ArrayList<MessageContent>) selectedCopy) {
                                    ContentType contentType = content.getContentType();
                                    switch (DeleteOptionCases.contentCase(contentType)) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                            hasSpecialContent = true;
                                            break;
                                        default:
                                            break;
                                    }
                                    if (content.getDestructTime() > 0) {
                                        hasDestructMessage = true;
                                    }
                                    String senderId = content.getSenderId();
                                    User currentUser = viewModel.getUPref().getCurrentUser();
                                    // With no stored current user, the comparison is against null,
                                    // so any message with a non-null sender sets hasOthersMessage.
                                    if (!Intrinsics.areEqual(senderId, currentUser != null ? currentUser.getId() : null)) {
                                        hasOthersMessage = true;
                                    }
                                    GroupAction groupAction = content.getGroupAction();
                                    if (groupAction != null) {
                                        GroupActionName actionName = groupAction.getActionName();
                                        if (actionName != null) {
                                            // A missing action name, or a mapped case outside 1 to
                                            // 13, leaves the flag unchanged.
                                            switch (DeleteOptionCases.groupActionCase(actionName)) {
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                case 7:
                                                case 8:
                                                case 9:
                                                case 10:
                                                case 11:
                                                case 12:
                                                case 13:
                                                    hasGroupAction = true;
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    if (content.getStatus() == MessageStatus.FAIL) {
                                        hasFailedMessage = true;
                                    }
                                }
                                // Only a selection with no flag set gets the wider option:
                                // everyone in a group session, otherwise the friend. Example: two
                                // messages the user sent with none of these traits, in a group
                                // room, give DELETE_FOR_ME_AND_EVERYONE.
                                if (!hasSpecialContent && !hasDestructMessage && !hasOthersMessage && !hasGroupAction
                                        && !hasFailedMessage) {
                                    Room sessionRoom = viewModel.room;
                                    actionType = (sessionRoom != null ? sessionRoom.getSessionType() : null) == SessionType.GROUP
                                            ? DeleteMessageOptionsType.DELETE_FOR_ME_AND_EVERYONE
                                            : DeleteMessageOptionsType.DELETE_FOR_ME_AND_FRIEND;
                                } else {
                                    actionType = DeleteMessageOptionsType.DELETE_FOR_ME_ONLY;
                                }
                            } else {
                                actionType = DeleteMessageOptionsType.DELETE_FOR_ME_ONLY;
                            }
                        } else {
                            actionType = DeleteMessageOptionsType.DELETE_FOR_ME_ONLY;
                        }
                    } else {
                        actionType = DeleteMessageOptionsType.DELETE_FOR_ME_ONLY;
                    }
                    DeleteMessageOptionsMenuDialog dialog = new DeleteMessageOptionsMenuDialog();
                    Bundle bundle = new Bundle();
                    // The dialog takes the display name and the chosen scope from these argument
                    // keys.
                    bundle.putString("key_display_name", userDisplayName);
                    bundle.putSerializable("key_action_type", actionType);
                    dialog.setArguments(bundle);
                    // Stored on the fragment so the callback is attached through that same
                    // reference after show.
                    chatRoomFragment.deleteOptionsDialog = dialog;
                    FragmentManager manager = chatRoomFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
                    // show() commits a fragment transaction that runs later, so the callback
                    // assigned next is in place before the dialog is created.
                    dialog.show(manager, "dialog_delete_message_options_menu");
                    DeleteMessageOptionsMenuDialog shownDialog = chatRoomFragment.deleteOptionsDialog;
                    if (shownDialog != null) {
                        // Handling of the delete option the user picks goes to a handler bound to
                        // the chat room fragment.
                        shownDialog.callback = new DeleteOptionsHandler(chatRoomFragment);
                    }
                }
                return;
            case 2:
                GcSearchView gcSearchView = (GcSearchView) this.target;
                int i9 = GcSearchView.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(gcSearchView, "this$0");
                // The optional click callback runs before focus moves into the search field.
                Function0<Unit> function0 = gcSearchView.clickCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                gcSearchView.requestSearchFocus();
                return;
            case 3:
                DialogFullMediaPager dialogFullMediaPager = (DialogFullMediaPager) this.target;
                int i10 = DialogFullMediaPager.START_POSITION;
                Intrinsics.checkNotNullParameter(dialogFullMediaPager, "this$0");
                int i11 = SharedContentActivity.DEFAULT_PAGE_INDEX;
                Context contextRequireContext = dialogFullMediaPager.requireContext();
                Room room = dialogFullMediaPager.getViewModel().currentRoom;
                // Opens the shared-content screen with a clone of the current room; when no room
                // is loaded, the activity starts without that extra.
                Intent intent = new Intent(contextRequireContext, (Class<?>) SharedContentActivity.class);
                if (room != null) {
                    intent.putExtra("extra_room", RoomKt.cloneRoom(room));
                }
                contextRequireContext.startActivity(intent);
                return;
            default:
                // Every type outside 0 to 3 lands here, so the target must be the PIN activity.
                PinActivity pinActivity = (PinActivity) this.target;
                int i12 = PinActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(pinActivity, "this$0");
                pinActivity.closeActionMenu();
                return;
        }
    }
}
