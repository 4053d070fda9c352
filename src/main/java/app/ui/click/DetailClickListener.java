/*
 * Dispatches one click to one of six actions, chosen by the int passed at construction, and casts
 * the stored target to the screen type that action expects. Actions 0 and 1 open shared content or
 * a media preview from view-model data. Action 2 aborts a media download, 3 forwards a
 * group-detail choice to a dialog callback, and 4 and every other value navigate back.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity;
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity;
import gochat.thai.app.presentation.profile.shared_content.SharedContentActivity;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity;

import app.callback.ImageUtils;
import app.model.RoomKt;
import app.ui.MediaDownloadProgress;
import app.databinding.OnboardingBinding2;

import app.model.ContactAction2;

import io.realm.RealmList;

public final class DetailClickListener implements View.OnClickListener {

    /**
     * Screen or dialog the click acts on; it must be an instance of the type cast in the branch
     * picked by action, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; 0 to 4 have their own cases and every other value falls to
     * the passcode-settings back action.
     */
    public final int action;

    public DetailClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ChatProfileActivity chatActivity = (ChatProfileActivity) target;
                Room room = chatActivity.getViewModel().room;
                Intent intent = new Intent(chatActivity, SharedContentActivity.class);
                // A null room leaves out extra_room, so SharedContentActivity starts without a
                // room; otherwise the extra carries the result of RoomKt.cloneRoom(room).
                if (room != null) {
                    intent.putExtra("extra_room", RoomKt.cloneRoom(room));
                }
                chatActivity.startActivity(intent);
                break;

            case 1:
                NoteDetailActivity noteActivity = (NoteDetailActivity) target;
                Note note = noteActivity.getViewModel().note;
                if (note != null) {
                    RealmList<ResultMedia> mediaNote = note.getMediaNote();
                    if (mediaNote != null) {
                        // Only the note's first attached media is previewed; a missing note, a
                        // null media list or an empty list makes the click do nothing.
                        ResultMedia media = kotlin.collections.CollectionsKt.firstOrNull(mediaNote);
                        if (media != null) {
                            noteActivity.showMediaPreview(1, media);
                        }
                    }
                }
                break;

            case 2:
                DialogMediaPreview dialog = (DialogMediaPreview) target;
                ((OnboardingBinding2) dialog.getBinding()).frmPage3.setVisibility(8);
                // After frmPage3 is hidden (8 is View.GONE), the pending download, if any, is
                // flagged as cancelled and the file at its outputPath is removed.
                MediaDownloadProgress progressBinder = dialog.mediaPickerCallback;
                if (progressBinder != null) {
                    progressBinder.cancelDownload = true;
                    ImageUtils.deleteFileIfExists(progressBinder.outputPath);
                }
                break;

            case 3:
                ContactLongTabDialog tabDialog = (ContactLongTabDialog) target;
                kotlin.jvm.functions.Function2 functioncall = tabDialog.callback;
                if (functioncall != null) {
                    functioncall.invoke(tabDialog, ContactAction2.GROUP_DETAIL);
                }
                break;

            case 4:
                EmailSettingInfoActivity emailInfoActivity = (EmailSettingInfoActivity) target;
                emailInfoActivity.onBackPressed();
                break;

            default:
                PassCodeSettingsActivity settingsActivity = (PassCodeSettingsActivity) target;
                settingsActivity.onBackPressed();
                break;
        }
    }
}
