/*
 * Dispatches clicks by action code. Code 0, on an OfficialInfoFragment, writes the current user's
 * id and the view model's search type into the search input. Any other code, on a PinActivity,
 * runs the pin screen's action button according to pinActivity.actionMode. Mode 5 unpins the
 * selection through a PinSendUnpinJob; 3 opens a share dialog; 6 adds the selection to a note; 7
 * opens an album picker; 2 opens the delete options dialog with the widest delete scope the
 * selection allows. Modes 3, 6 and 7 act only when at least one message is selected, and any other
 * mode does nothing.
 */
package app.official.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.chatroom.adapter.ChatMessageAdapter;

import model.AddType;
import enums.ContentType;
import app.model.DeleteMessageOptionsType;
import model.GroupActionName;
import model.GroupPermission;
import model.SessionType;

import app.chat.pin.PinDeleteOptionsHandler;
import app.chat.pin.PinSendUnpinJob;
import app.chat.pin.UnselectedMediaFilter;

import gochat.thai.app.data.entity.realm.GroupAction;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog;
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment;
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum;
import gochat.thai.app.presentation.pin.PinActivity;
import gochat.thai.app.presentation.pin.PinViewModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;

public final class PinMenuClickListener implements View.OnClickListener {

    /**
     * Picks the branch: 0 is the official info screen, and any other value is the pin screen.
     */
    public final int action;

    /**
     * Must be an OfficialInfoFragment for action 0 and a PinActivity otherwise; it is cast at
     * click time.
     */
    public final Object owner;

    public PinMenuClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // action 0: official account info screen; any other value: action button of the pin screen
        switch (action) {
            case 0:
                OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) owner;
                int initialIndex = OfficialInfoFragment.INITIAL_INDEX;
                User profileUser = officialInfoFragment.getViewModel().currentUser;
                // Both a current user and its id are needed; if either is missing the click ends.
                if (profileUser != null) {
                    String id = profileUser.getId();
                    if (id != null) {
                        OfficialInfoViewModel infoViewModel = officialInfoFragment.getViewModel();
                        AddType addType = officialInfoFragment.getViewModel().getSearchType();
                        // The id and the search type are published as one Pair, so anything
                        // watching the search input receives both in a single update.
                        infoViewModel.getSearchInput().setValue(new kotlin.Pair<>(id, addType));
                        return;
                    }
                    return;
                }
                return;
            default:
                PinActivity pinActivity = (PinActivity) owner;
                int defaultFlag = PinActivity.DEFAULT_FLAG;
                int actionMode = pinActivity.actionMode;
                // Mode 2 skips the whole block and falls through to the delete dialog below. Mode
                // 5 unpins. Modes 3, 6 and 7 share the selection check. Every other mode returns
                // at once.
                if (actionMode != 2) {
                    if (actionMode != 3) {
                        if (actionMode == 5) {
                            // This path does no selection-count check, so the job is launched with
                            // whatever the presenter reports as selected.
                            ArrayList unpinList = pinActivity.getViewModel().getPresenter().collectSelectedMessages();
                            PinViewModel viewModel = pinActivity.getViewModel();
                            new PinSendUnpinJob(viewModel, unpinList).launch();
                            return;
                        } else if (actionMode != 6 && actionMode != 7) {
                            return;
                        }
                    }
                    ChatMessageAdapter presenter = pinActivity.getViewModel().getPresenter();
                    // For modes 3, 6 and 7 nothing happens when the presenter is null or when no
                    // message is selected.
                    if (presenter != null && presenter.countSelectedMessages() > 0) {
                        int currentMode = pinActivity.actionMode;
                        if (currentMode == 3) {
                            ArrayList<MessageContent> shareMessages = null;
                            ChatMessageAdapter sharePresenter = pinActivity.getViewModel().getPresenter();
                            if (sharePresenter != null) {
                                // The share list comes from getMessageSelectedNotMediaExpire
                                // rather than from the full selection; the dialog opens only when
                                // that call returns a list.
                                shareMessages = sharePresenter.getMessageSelectedNotMediaExpire();
                            }
                            if (shareMessages != null) {
                                pinActivity.showShareDialog(shareMessages);
                            }
                        } else if (currentMode == 6) {
                            // Passes the selection and a copy of the room to the note screen, then
                            // closes the action menu.
                            CreateNoteActivity.Companion.startAddToNote(pinActivity, pinActivity.getViewModel().getPresenter().collectSelectedMessages(), pinActivity.getViewModel().copyRoomForPin());
                            pinActivity.closeActionMenu();
                        } else if (currentMode == 7) {
                            ChatMessageAdapter albumPresenter = pinActivity.getViewModel().getPresenter();
                            ArrayList<MessageContent> albumMessages = albumPresenter != null ? albumPresenter.collectSelectedMessages() : null;
                            if (albumMessages != null) {
                                // When a message holds more than one media item, every item for
                                // which UnselectedMediaFilter returns true is removed from the
                                // list that getMedia returns. Messages with zero or one media item
                                // keep their list unchanged. For example, a message with three
                                // items where the filter matches one goes on with two.
                                for (MessageContent messageContent : albumMessages) {
                                    RealmList<ResultMedia> media = messageContent.getMedia();
                                    boolean hasSeveralMedia = false;
                                    if (media != null && media.size() > 1) {
                                        hasSeveralMedia = true;
                                    }
                                    if (hasSeveralMedia) {
                                        Collection mediaCollection = messageContent.getMedia();
                                        if (mediaCollection != null) {
                                            mediaCollection.removeIf(m -> UnselectedMediaFilter.INSTANCE.invoke((ResultMedia) m));
                                        }
                                    }
                                }
                            }
                            // The action menu is closed before the album dialog opens. The dialog
                            // receives the activity's room and the filtered messages under the tag
                            // "dialog_select_album".
                            if (albumMessages != null) {
                                pinActivity.closeActionMenu();
                                int albumDefault = DialogSelectAlbum.DEFAULT_VALUE;
                                BaseDialogFragment albumDialog = DialogSelectAlbum.Factory.newInstance(pinActivity.room, albumMessages);
                                FragmentManager albumFragmentManager = pinActivity.getSupportFragmentManager();
                                albumDialog.show(albumFragmentManager, "dialog_select_album");
                            }
                        }
                    }
                    return;
                }
                // Mode 2 path. The dialog's display name comes from the view model's current user
                // and falls back to empty text when there is no user or no name.
                User user = pinActivity.getViewModel().currentUser;
                String userDisplayName = user != null ? user.getUserDisplayName() : null;
                if (userDisplayName == null) {
                    userDisplayName = "";
                }
                int dialogDefault = DeleteMessageOptionsMenuDialog.DEFAULT_VALUE;
                PinViewModel pinViewModel = pinActivity.getViewModel();
                ChatMessageAdapter deletePresenter = pinViewModel.getPresenter();
                // The selection is copied into a new ArrayList so that its size can be checked. A
                // null presenter leaves deleteMessages null, which below counts as neither over
                // the limit nor holding any vetoing message.
                Iterable<MessageContent> selectedContents = deletePresenter != null ? deletePresenter.collectSelectedMessages() : null;
                ArrayList<MessageContent> deleteMessages;
                if (selectedContents != null) {
                    deleteMessages = new ArrayList<>();
                    for (MessageContent content : selectedContents) {
                        deleteMessages.add(content);
                    }
                } else {
                    deleteMessages = null;
                }
                // More than 30 selected messages limit the dialog to deleting for me only. For
                // example, 31 messages give DELETE_FOR_ME_ONLY, while exactly 30 can still get a
                // wider option.
                boolean overLimit = deleteMessages != null && deleteMessages.size() > 30;
                // A group without permission or a deleted group only allows deleting for oneself
                Room room = pinViewModel.room;
                boolean groupRestricted = false;
                // Only group rooms can be restricted: a group whose permission is NONE, or a group
                // for which isGroupDeleted is true. Any other session type, or a null room, leaves
                // groupRestricted false.
                if ((room != null ? room.getSessionType() : null) == SessionType.GROUP) {
                    Room sessionRoom = pinViewModel.room;
                    boolean noPermission = false;
                    if ((sessionRoom != null ? sessionRoom.getSessionType() : null) == SessionType.GROUP) {
                        Room permissionRoom = pinViewModel.room;
                        noPermission = (permissionRoom != null ? permissionRoom.getGroupPermission() : null) == GroupPermission.NONE;
                    }
                    if (noPermission) {
                        groupRestricted = true;
                    } else {
                        Room deletedRoom = pinViewModel.room;
                        groupRestricted = deletedRoom != null && deletedRoom.isGroupDeleted();
                    }
                }
                // Deleting for the other side is offered only when no selected message rules it out
                User accountUser = pinViewModel.currentUser;
                Boolean deletedAccount;
                DeleteMessageOptionsType actionType;
                // Any of these gates forces DELETE_FOR_ME_ONLY: a current user marked as a deleted
                // account, a blocked current user, the 30-message limit, or the group restriction.
                // A null isDeletedAccount counts as not deleted, and a null current user passes
                // both user checks.
                if (accountUser == null || (deletedAccount = accountUser.isDeletedAccount()) == null || !deletedAccount) {
                    User blockedUser = pinViewModel.currentUser;
                    if ((blockedUser == null || !blockedUser.isBlock()) && !overLimit && !groupRestricted) {
                        boolean hasRestrictedContent = false;
                        boolean hasDestructTime = false;
                        boolean hasOtherSender = false;
                        boolean hasGroupAction = false;
                        if (deleteMessages != null) {
                            // Each selected message can rule out the wider option in four ways.
                            // Its content type maps through DeleteOptionCases.contentCase to 1–5.
                            // Its destruct time is above zero. Its sender differs from the
                            // logged-in user. Or its group action name maps through
                            // groupActionCase to 1–13. A null content type or action name maps to
                            // -1 and rules out nothing.
                            for (MessageContent deleteContent : deleteMessages) {
                                ContentType contentType = deleteContent != null ? deleteContent.getContentType() : null;
                                switch (contentType == null ? -1 : DeleteOptionCases.contentCase(contentType)) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                        hasRestrictedContent = true;
                                        break;
                                }
                                if (deleteContent != null && deleteContent.getDestructTime() > 0) {
                                    hasDestructTime = true;
                                }
                                String senderId = deleteContent.getSenderId();
                                User currentUser = pinViewModel.userPref.getCurrentUser();
                                // The logged-in user comes from userPref, not from the view
                                // model's currentUser. Objects.equals treats two null ids as
                                // equal, so a message with no sender id counts as one's own when
                                // the logged-in id is also null.
                                if (!java.util.Objects.equals(senderId, currentUser != null ? currentUser.getId() : null)) {
                                    hasOtherSender = true;
                                }
                                GroupAction groupAction = deleteContent.getGroupAction();
                                if (groupAction != null) {
                                    GroupActionName actionName = groupAction.getActionName();
                                    switch (actionName != null ? DeleteOptionCases.groupActionCase(actionName) : -1) {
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
                                    }
                                }
                            }
                        }
                        // With no veto, group rooms get DELETE_FOR_ME_AND_EVERYONE and all other
                        // rooms get DELETE_FOR_ME_AND_FRIEND. An empty or null selection has
                        // nothing to veto, so it also gets the wider option.
                        if (!hasRestrictedContent && !hasDestructTime && !hasOtherSender && !hasGroupAction) {
                            Room typeRoom = pinViewModel.room;
                            actionType = (typeRoom != null ? typeRoom.getSessionType() : null) == SessionType.GROUP
                                    ? DeleteMessageOptionsType.DELETE_FOR_ME_AND_EVERYONE : DeleteMessageOptionsType.DELETE_FOR_ME_AND_FRIEND;
                        } else {
                            actionType = DeleteMessageOptionsType.DELETE_FOR_ME_ONLY;
                        }
                    } else {
                        actionType = DeleteMessageOptionsType.DELETE_FOR_ME_ONLY;
                    }
                } else {
                    actionType = DeleteMessageOptionsType.DELETE_FOR_ME_ONLY;
                }
                DeleteMessageOptionsMenuDialog deleteMessageOptionsMenuDialog = new DeleteMessageOptionsMenuDialog();
                Bundle bundle = new Bundle();
                // Both values reach the dialog through its arguments bundle, with actionType
                // stored as a Serializable.
                bundle.putString("key_display_name", userDisplayName);
                bundle.putSerializable("key_action_type", actionType);
                deleteMessageOptionsMenuDialog.setArguments(bundle);
                FragmentManager deleteFragmentManager = pinActivity.getSupportFragmentManager();
                deleteMessageOptionsMenuDialog.show(deleteFragmentManager, "dialog_delete_message_options_menu");
                // The dialog reports back through its callback field, which here is a
                // PinDeleteOptionsHandler built on this activity.
                deleteMessageOptionsMenuDialog.callback = new PinDeleteOptionsHandler(pinActivity);
                return;
        }
    }
}
