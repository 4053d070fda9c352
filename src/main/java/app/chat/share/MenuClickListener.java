/*
 * Routes a click to one of four screens, chosen by the type given at construction: 0 runs the
 * share-messages send flow, 1 opens the group-avatar menu, 2 toggles an official chat menu, and
 * any other value toggles a profile user's favorite state. The target is cast to the class its
 * type expects, so a mismatched pair throws ClassCastException on click. In the share flow, the
 * view model's mode ordinal selects the action. Every action except the storage-permission one
 * turns the selected rooms into a de-duplicated id list, and the last one also shows an upload
 * dialog and observes the share LiveData.
 */
package app.chat.share;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.callback.ImageUtils;
import app.chat.Media;
import app.chatroom.selection.SelectedMembersAdapter;
import app.clicks.CreateGroupAvatarMenuHandler;
import com.snocko.goochat.R;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

import app.storage.UiText2;
import app.presentation.listeners.AvatarMenuCallsKt;

import app.model.ContactAction2;

import gochat.thai.app.data.entity.realm.Member;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity;
import gochat.thai.app.presentation.chat.share.ShareMessagesObserver;
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity;
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;
import gochat.thai.app.presentation.dialog.AvatarMenuDialog;
import gochat.thai.app.presentation.dialog.DialogAlertMessage;
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare;
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment;
import gochat.thai.app.presentation.profile.UserProfileActivity;






import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MenuClickListener implements View.OnClickListener{
    /**
     * Selects the switch case; 3 and every other value above 2 reach the profile-favorite default.
     */
    public final int type;
    /**
     * Declared as KeyEvent.Callback so it can hold an activity or a view; onClick casts it
     * according to type.
     */
    public final KeyEvent.Callback target;

    public MenuClickListener(KeyEvent.Callback callback, int callbackId) {
        this.type = callbackId;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ShareMessagesActivity shareMessagesActivity = (ShareMessagesActivity) target;
                int i = ShareMessagesActivity.DEFAULT_CODE;
                // Nothing is sent unless ShareCheck accepts the pending messages; otherwise the
                // final else shows ShareCheck's error text in an alert.
                if (ShareCheck.canShare(shareMessagesActivity.getShareViewModel().messages)) {
                    // The share type decides what is done with the selected rooms
                    int ordinal = shareMessagesActivity.getShareViewModel().getMode().ordinal();
                    // Starts as an empty list, so with no adapter or no members each branch still
                    // de-duplicates and sends an empty id list instead of hitting null.
                    Collection collection = CollectionsKt.emptyList();
                    ArrayList arrayList = null;
                    if (ordinal == 0) {
                        SelectedMembersAdapter adapter = shareMessagesActivity.getShareViewModel().roomListAdapter;
                        Iterable<Room> list = adapter != null ? adapter.members : null;
                        if (list != null) {
                            // Pre-sized to the member count when members is a Collection,
                            // otherwise to 10.
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (Room room : list) {
                                Member userInfo = room.getUserInfo();
                                String id2 = userInfo != null ? userInfo.getId() : null;
                                // A room with no user info or a null id adds an empty string,
                                // which is kept. Example: user ids u1, null, u1 give [u1, "", u1],
                                // and distinct keeps first occurrences, giving [u1, ""].
                                if (id2 == null) {
                                    id2 = "";
                                }
                                arrayList.add(id2);
                            }
                        }
                        if (arrayList != null) {
                            collection = arrayList;
                        }
                        ArrayList distinctList = new ArrayList(CollectionsKt.distinct(collection));
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("extra_select_contact", new ArrayList<>(distinctList));
                        // -1 is Activity.RESULT_OK; the caller receives the ids under
                        // extra_select_contact, and this screen closes.
                        shareMessagesActivity.setResult(-1, intent);
                        shareMessagesActivity.finish();
                    } else if (ordinal == 2) {
                        FragmentManager supportFragmentManager = shareMessagesActivity.getSupportFragmentManager();
                        // This mode collects no room ids here; the work is left to the
                        // ShareUploadStarter passed to the media-storage permission request.
                        ImageUtils.requestMediaStoragePermission(shareMessagesActivity, supportFragmentManager, new ShareUploadStarter(shareMessagesActivity), true);
                    } else if (ordinal == 3) {
                        ShareMessagesShareViewModel shareViewModel = shareMessagesActivity.getShareViewModel();
                        SelectedMembersAdapter adapter2 = shareViewModel.roomListAdapter;
                        Iterable<Room> list2 = adapter2 != null ? adapter2.members : null;
                        if (list2 != null) {
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                            for (Room room2 : list2) {
                                String sessionId = room2.getSessionId();
                                // From this mode on, rooms are identified by session id rather
                                // than member id, with a null session id mapped to an empty
                                // string.
                                arrayList.add(sessionId == null ? "" : sessionId);
                            }
                        }
                        if (arrayList != null) {
                            collection = arrayList;
                        }
                        ArrayList distinctList2 = new ArrayList(CollectionsKt.distinct(collection));
                        // The repository returns a Pair for the enqueued work. setValue posts it
                        // to observers, which LiveData allows only on the main thread, where
                        // onClick runs.
                        Pair sharedTitle = shareViewModel.messageRepository.enqueueShareMediaWork(distinctList2, shareViewModel.messages);
                        shareViewModel.sharedTitleLiveData.setValue(sharedTitle);
                    } else if (ordinal == 4) {
                        ShareMessagesShareViewModel shareViewModel2 = shareMessagesActivity.getShareViewModel();
                        SelectedMembersAdapter adapter3 = shareViewModel2.roomListAdapter;
                        Iterable<Room> list3 = adapter3 != null ? adapter3.members : null;
                        if (list3 != null) {
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                            for (Room room3 : list3) {
                                String sessionId = room3.getSessionId();
                                arrayList.add(sessionId == null ? "" : sessionId);
                            }
                        }
                        if (arrayList != null) {
                            collection = arrayList;
                        }
                        ArrayList distinctList3 = new ArrayList(CollectionsKt.distinct(collection));
                        // Only the view model's current media item is uploaded; with no current
                        // item the ids are computed but nothing is enqueued.
                        Media media = shareViewModel2.currentItem;
                        if (media != null) {
                            List mediaList = CollectionsKt.listOf(media);
                            Pair sharedMedia = shareViewModel2.messageRepository.enqueueUploadShareMediaWork(distinctList3, mediaList);
                            shareViewModel2.sharedTitleLiveData.setValue(sharedMedia);
                        }
                    } else {
                        // Reached for every ordinal other than 0, 2, 3 and 4, including 1.
                        int i2 = DialogUploadMediaShare.DEFAULT_TASK_COUNT;
                        // The dialog is stored on the activity before it is shown, and its retry
                        // callback is a ShareResetAction bound to the same activity.
                        shareMessagesActivity.uploadDialog = DialogUploadMediaShare.UploadMediaShareFactory.INSTANCE.create(false, false, null, 0);
                        DialogUploadMediaShare dialogUploadMediaShare = shareMessagesActivity.uploadDialog;

                        ShareResetAction onShareUploadCallback = new ShareResetAction(shareMessagesActivity);
                        dialogUploadMediaShare.onRetryCallback = onShareUploadCallback;

                        BaseDialogFragment baseDialogFragment = shareMessagesActivity.uploadDialog;

                        if (baseDialogFragment != null) {
                            FragmentManager supportFragmentManager2 = shareMessagesActivity.getSupportFragmentManager();
                            // Shown under the tag tag_upload_media before the room ids are
                            // collected and the share work starts.
                            baseDialogFragment.show(supportFragmentManager2, "tag_upload_media");
                        }
                        ShareMessagesShareViewModel shareViewModel3 = shareMessagesActivity.getShareViewModel();
                        SelectedMembersAdapter adapter4 = shareViewModel3.roomListAdapter;
                        Iterable<Room> list4 = adapter4 != null ? adapter4.members : null;
                        if (list4 != null) {
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                            for (Room room4 : list4) {
                                String sessionId2 = room4.getSessionId();
                                arrayList.add(sessionId2 == null ? "" : sessionId2);
                            }
                        }
                        if (arrayList != null) {
                            collection = arrayList;
                        }
                        ArrayList distinctList4 = new ArrayList(CollectionsKt.distinct(collection));

                        // Records the current session id as lastQuery and the first message's
                        // reference key as keyword; with no messages, keyword becomes null.
                        shareViewModel3.lastQuery = shareViewModel3.sessionId;
                        MessageContent firstOrNull = CollectionsKt.firstOrNull(shareViewModel3.messages);
                        String referenceKey = firstOrNull != null ? firstOrNull.getReferenceKey() : null;
                        shareViewModel3.keyword = referenceKey;

                        // A new Job is made for each send and kept in currentJob; the same job is
                        // passed to shareMessages below.
                        Job job = ShareJobsKt.newShareJob();
                        shareViewModel3.currentJob = job;

                        LiveData shareFileUseCase = shareViewModel3.chatRepo.shareMessages(distinctList4, shareViewModel3.messages, job);
                        ShareStateHandler shareStateHandler = new ShareStateHandler(shareMessagesActivity);
                        // With the activity as lifecycle owner, ShareStateHandler gets state
                        // updates only while the activity is active, and the observer is removed
                        // when the activity is destroyed.
                        shareFileUseCase.observe(shareMessagesActivity, new ShareMessagesObserver(shareStateHandler));
                    }
                } else {
                    String errorText = ShareCheck.errorText(shareMessagesActivity.getShareViewModel().messages);
                    // A null error text becomes an empty message, so the alert still opens.
                    String str = errorText == null ? "" : errorText;
                    int i3 = DialogAlertMessage.DEFAULT_FLAGS;
                    DialogAlertMessage alertDialog = DialogAlertMessage.DialogAlertMessageFactory.INSTANCE.createFull(str, "", "", false, UiText2.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002), null, false, "");
                    alertDialog.onRightClick = new AlertDismissHandler(alertDialog, shareMessagesActivity);
                    FragmentManager supportFragmentManager3 = shareMessagesActivity.getSupportFragmentManager();
                    alertDialog.showAlert(supportFragmentManager3);
                    // Cancelation is switched off after showing; the right click goes to
                    // AlertDismissHandler, which holds both the dialog and the activity.
                    alertDialog.setCancelable(false);
                }
                return;
            case 1:
                CreateGroupActivity createGroupActivity = (CreateGroupActivity) target;
                int i4 = CreateGroupActivity.DEFAULT_ID;
                // The dialog receives true only when the view model's keyword is non-empty; its
                // menu choices go to a CreateGroupAvatarMenuHandler bound to this activity.
                AvatarMenuDialog avatarMenuDialog = new AvatarMenuDialog(createGroupActivity.getViewModel().getKeyword().length() > 0);
                AvatarMenuCallsKt.setMenuListener(avatarMenuDialog, new CreateGroupAvatarMenuHandler(createGroupActivity));
                avatarMenuDialog.show(createGroupActivity.getSupportFragmentManager(), "avatar.menu.dialog");
                return;
            case 2:
                OfficialChatMenuLayout officialChatMenuLayout = (OfficialChatMenuLayout) target;
                int i5 = OfficialChatMenuLayout.DEFAULT_MODE;
                // Two-state toggle: state 2 moves to 3, and any other state moves to 2. Only the
                // move to 2 calls callbackTouchMenu with the clicked view. menuState is updated
                // together with setMenuMode so the field and the shown mode match.
                if (officialChatMenuLayout.menuState == 2) {
                    officialChatMenuLayout.menuState = 3;
                    officialChatMenuLayout.setMenuMode(3);
                } else {
                    officialChatMenuLayout.menuState = 2;
                    officialChatMenuLayout.setMenuMode(2);
                    Function1 touchMenuCallback = officialChatMenuLayout.callbackTouchMenu;
                    if (touchMenuCallback != null) {
                        touchMenuCallback.invoke(view);
                    }
                }
                return;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity) target;
                int i6 = UserProfileActivity.DEFAULT_ID;
                User user = userProfileActivity.getViewModel().user;
                // Nothing happens unless a user with a non-null id is loaded.
                if (user != null) {
                    String id = user.getId();
                    if (id != null) {
                        User user2 = userProfileActivity.getViewModel().user;
                        // The user is read again for its favorite flag: a user who is not a
                        // favorite is set to FAVORITE, and a favorite one to UN_FAVORITE.
                        if (user2 == null || !user2.isFavorite()) {
                            userProfileActivity.getViewModel().setFavorite(id, ContactAction2.FAVORITE);
                            return;
                        } else {
                            userProfileActivity.getViewModel().setFavorite(id, ContactAction2.UN_FAVORITE);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
