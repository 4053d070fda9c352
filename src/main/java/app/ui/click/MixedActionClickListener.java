/*
 * One click listener dispatches on an integer action to one of six behaviours, each on a target of
 * a different type. Action 0 publishes a contact-detail request for a chat profile's user. Action
 * 1 opens the note options dialog. Action 2 toggles mute on the media item shown in a preview
 * pager. Action 3 forwards ADD_FRIEND to a contact dialog's callback, and action 4 opens the email
 * setting info screen. Any other action shows a non-cancelable passcode alert. The listener keeps
 * no state of its own beyond the two final fields set in the constructor.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.data.entity.realm.Member;
import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity;
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.dialog.DialogAlertMessage;
import gochat.thai.app.presentation.dialog.NoteOptionsMenuDialog;
import gochat.thai.app.presentation.me.email.EmailSettingActivity;
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeActivity;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.chat.Media;
import app.chatroom.mediapreview.MediaPreviewAdapter;
import app.notedetail.NoteDetailViewModel;
import app.notedetail.NoteMenuSelectionHandler;
import model.AddType;
import app.model.ContactAction2;
import app.callback.ChatUtilsKt;
import passcode.DialogDismissHandler;
import passcode.PassCodeRemoveAction;

// Click handler shared by several screens; the action index selects the behaviour.
public final class MixedActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick those cases; every other value, negatives included, runs the default
     * passcode branch.
     */
    public final int action;
    /**
     * Each branch casts this to the type it expects, so an action paired with the wrong target
     * type throws ClassCastException at the cast.
     */
    public final Object target;

    public MixedActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        boolean isDeletedAccount;
        Member user;
        MediaPreviewAdapter.DataMediaPreviewItem mediaPreviewItem;
        Object resource = null;
        Object target = this.target;
        switch (action) {
            case 0:
                ChatProfileActivity chatProfileActivity = (ChatProfileActivity) target;
                int profileFlag = ChatProfileActivity.DEFAULT_FLAG;
                // A null target passes the cast but fails this check, which throws before any view
                // model is touched.
                Intrinsics.checkNotNullParameter(chatProfileActivity, "this$0");
                User user2 = chatProfileActivity.getViewModel().user;
                // With no user loaded in the view model the click does nothing.
                if (user2 != null) {
                    ChatProfileViewModel viewModel = chatProfileActivity.getViewModel();
                    String id = user2.getId();
                    AddType.AddTypeCompanion addTypeCompanion = AddType.companion;
                    String addedFrom = user2.getAddedFrom();
                    addTypeCompanion.getClass();
                    // The stored addedFrom string is turned into an AddType through the
                    // companion's fromValue, and the check below throws if that yields null.
                    AddType fromValue = AddType.AddTypeCompanion.fromValue(addedFrom);
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(id, "friendId");
                    Intrinsics.checkNotNullParameter(fromValue, "addType");
                    // Setting this pair on contactDetailSource is the only effect of the branch;
                    // the loading is left to whatever observes that source.
                    viewModel.contactDetailSource.setValue(new kotlin.Pair<String, AddType>(id, fromValue));
                    return;
                }
                return;
            case 1:
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) target;
                int noteDetailFlag = NoteDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(noteDetailActivity, "this$0");
                int menuValue = NoteOptionsMenuDialog.DEFAULT_VALUE;
                NoteDetailViewModel viewModel2 = noteDetailActivity.getViewModel();
                Note note = viewModel2.note;
                // A missing note gives null, which matches only a null userId, so isMe is normally
                // false when no note is loaded.
                boolean isMe = Intrinsics.areEqual(note != null ? note.getCreatorId() : null, viewModel2.userId);
                Room room = noteDetailActivity.getViewModel().currentRoom;
                // The flag is true only when the room, its user and the deleted-account value are
                // all present and that value is Boolean.TRUE; a null value counts as false.
                if (room != null && (user = room.getUser()) != null) {
                    isDeletedAccount = Intrinsics.areEqual(user.isDeletedAccount(), Boolean.TRUE);
                } else {
                    isDeletedAccount = false;
                }
                NoteOptionsMenuDialog dialog = new NoteOptionsMenuDialog();
                Bundle bundle = new Bundle();
                // The two flags reach the dialog only through its arguments bundle, under these
                // two keys.
                bundle.putBoolean("key_is_me", isMe);
                bundle.putBoolean("key_is_delete_account", isDeletedAccount);
                dialog.setArguments(bundle);
                androidx.fragment.app.FragmentManager supportFragmentManager = noteDetailActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                dialog.show(supportFragmentManager, "dialog_note_options_menu");
                // The selection handler holds both the activity and this dialog instance, and it
                // is attached right after show is called.
                dialog.onOptionSelected = new NoteMenuSelectionHandler(noteDetailActivity,dialog);
                return;
            case 2:
                DialogMediaPreview dialogMediaPreview = (DialogMediaPreview) target;
                int previewPosition = DialogMediaPreview.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialogMediaPreview, "this$0");
                // The pager's current page index decides which media item is toggled.
                int currentItem = dialogMediaPreview.getBinding().viewPager.getCurrentItem();
                MediaPreviewAdapter mediaPreviewAdapter = dialogMediaPreview.getViewModel().mediaAdapter;
                if (mediaPreviewAdapter != null) {
                    List<Media> list = mediaPreviewAdapter.items;

                    // Without an adapter or list, or with an index that isValidIndex rejects, the
                    // click ends with no change.
                    if (list != null && ChatUtilsKt.isValidIndex(currentItem, list)) {
                        // The adapter is read again from the view model; if it is null now, media
                        // stays null and the branch returns.
                        MediaPreviewAdapter mediaPreviewAdapter2 = dialogMediaPreview.getViewModel().mediaAdapter;
                        Media media = null;
                        List<Media> list2 = mediaPreviewAdapter2 != null ? mediaPreviewAdapter2.items : null;
                        if (list2 != null) {
                            media = list2.get(currentItem);
                        }
                        if (media != null) {
                            // The flag is flipped on the Media object inside the adapter's list,
                            // so the new state stays with that item.
                            media.isMute = !media.isMute;
                            MediaPreviewAdapter mediaPreviewAdapter3 = dialogMediaPreview.getViewModel().mediaAdapter;
                            if (mediaPreviewAdapter3 != null) {
                                // Players are looked up by media id; with no entry or no player,
                                // only the flag and the UI change and the volume is left alone.
                                Map<String, MediaPreviewAdapter.DataMediaPreviewItem> map = mediaPreviewAdapter3.players;
                                if ((mediaPreviewItem = map.get(media.id)) != null) {
                                    resource = mediaPreviewItem.player;
                                }
                                if (resource != null) {
                                    boolean muted = media.isMute;
                                    // Volume 0.0 silences the player and 1.0 restores full level,
                                    // the ends of ExoPlayer's volume range.
                                    if (muted) {
                                        ((com.google.android.exoplayer2.ExoPlayer) resource).setVolume(0.0f);
                                    } else {
                                        ((com.google.android.exoplayer2.ExoPlayer) resource).setVolume(1.0f);
                                    }
                                }
                            }
                            // The check state is refreshed for the current index whether or not a
                            // player was found.
                            dialogMediaPreview.updateCheckState(currentItem);
                            // The message follows the flag after the toggle: muted shows the 012
                            // string, unmuted the 013 string, each fetched by a tag plus a default
                            // resource.
                            String string = media.isMute ? dialogMediaPreview.getStringProvider().getString(R.string.tag_image_preview_012, R.string.def_image_preview_012) : dialogMediaPreview.getStringProvider().getString(R.string.tag_image_preview_013, R.string.def_image_preview_013);
                            dialogMediaPreview.showSnackbar(dialogMediaPreview.getBinding().clFooter, string);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ContactLongTabDialog contactLongTabDialog = (ContactLongTabDialog) target;
                int longTapValue = ContactLongTabDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactLongTabDialog, "this$0");
                // ADD_FRIEND is passed along with the dialog itself; when no callback is set, the
                // click does nothing.
                kotlin.jvm.functions.Function2 function2 = contactLongTabDialog.callback;
                ContactAction2 contactAction2 = ContactAction2.ADD_FRIEND;
                if (function2 != null) {
                    function2.invoke(contactLongTabDialog, contactAction2);
                    return;
                }
                return;
            case 4:
                EmailSettingActivity emailSettingActivity = (EmailSettingActivity) target;
                int emailIndex = EmailSettingActivity.initialIndex;
                Intrinsics.checkNotNullParameter(emailSettingActivity, "this$0");
                Intent intent = new Intent(emailSettingActivity, EmailSettingInfoActivity.class);
                // The info screen receives the fixed type 2 under this extra key.
                intent.putExtra("extra_email_setting_type", 2);
                emailSettingActivity.startActivity(intent);
                return;
            default:
                PassCodeActivity passCodeActivity = (PassCodeActivity) target;
                int passCodeValue = PassCodeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(passCodeActivity, "this$0");
                int alertFlags = DialogAlertMessage.DEFAULT_FLAGS;
                String title = passCodeActivity.getStringProvider().getString(R.string.tag_passcode_setting_005, R.string.def_passcode_setting_005);
                String message = passCodeActivity.getStringProvider().getString(R.string.tag_passcode_setting_016, R.string.def_passcode_setting_016);
                String leftButton = passCodeActivity.getStringProvider().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014);
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the upper-casing the same whatever the device language, so a
                // Turkish locale, for example, cannot change the letter i.
                String leftButtonText = leftButton.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(leftButtonText, "toUpperCase(...)");
                String rightButtonText = passCodeActivity.getStringProvider().getString(R.string.tag_general_dialog_040, R.string.def_general_dialog_040).toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(rightButtonText, "toUpperCase(...)");
                // The right button's colour comes from the red colour resource of the activity's
                // context.
                DialogAlertMessage failedDialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(title, message, leftButtonText, false, rightButtonText, androidx.core.content.ContextCompat.getColor(passCodeActivity, R.color.red), false, "");
                // The left button only dismisses this dialog; the right one hands control to
                // PassCodeRemoveAction with the activity.
                failedDialog.onLeftClick = new DialogDismissHandler(failedDialog);
                failedDialog.onRightClick = new PassCodeRemoveAction(passCodeActivity);
                androidx.fragment.app.FragmentManager supportFragmentManager2 = passCodeActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                failedDialog.showAlert(supportFragmentManager2);
                // Once this is set, back press and outside taps cannot close the alert, so the
                // user has to pick one of the two buttons.
                failedDialog.setCancelable(false);
                return;
        }
    }
}
