/*
 * Routes a click to one of five actions chosen by the integer kind fixed at construction, with
 * target cast to the screen or dialog that kind expects. The actions are submitting a note, going
 * back from group status settings, sending an unmute choice from a chat tab dialog, clearing an ID
 * input, and going back from language settings. Each branch casts target unchecked, so kind and
 * target must be paired correctly or the click throws ClassCastException. Both fields are final,
 * so an instance performs the same action on every click.
 */
package app.listeners;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.ChatScreenBinding2;
import app.databinding.EditInputBinding;

import model.ChatTabAction;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.status.GroupStatusMessageSettingsActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.dialog.DialogUploadMediaNote;
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment;
import gochat.thai.app.presentation.me.edit.SetGochatIdActivity;
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 pick their matching cases, and any other value falls
     * through to the language settings branch.
     */
    public final int kind;
    public final Object target;
    public  ActionClickListener2(int kind,Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view){
    switch ( kind)
    {
        case 0:
        {
            CreateNoteActivity activity = (CreateNoteActivity) target;
            CreateNoteViewModel viewModel = activity.getViewModel();
            NoteMode mode = viewModel.mode;
            // True when the current mode has no attached images or files. CREATE and ADD_TO_NOTE
            // check newly picked media, EDIT checks media already on the note, and any other mode
            // counts as empty, so it takes the text-only save.
            boolean hasNoMedia;
            if (mode == NoteMode.CREATE || mode == NoteMode.ADD_TO_NOTE) {
                hasNoMedia = viewModel.getNewImages().isEmpty() && viewModel.getNewFiles().isEmpty();
            } else if (mode == NoteMode.EDIT) {
                hasNoMedia = viewModel.getExistingImages().isEmpty() && viewModel.getExistingFiles().isEmpty();
            } else {
                hasNoMedia = true;
            }
            // Both paths end by disabling the toolbar's end menu button.
            if (hasNoMedia) {
                // Nothing to upload: the note is saved with its text only
                activity.getViewModel().saveNote(((ChatScreenBinding2) activity.getBinding()).inputEdit.getText().toString(), null);
            } else {
                CreateNoteViewModel noteViewModel = activity.getViewModel();
                NoteMode noteMode = noteViewModel.mode;
                ArrayList mediaList;
                // Only EDIT can reach this point with media, so it copies the existing lists.
                // Files take precedence over images: two existing images and no files give a
                // two-image list.
                if (noteMode != NoteMode.CREATE && noteMode != NoteMode.ADD_TO_NOTE) {
                    mediaList = new ArrayList<>(!noteViewModel.getExistingFiles().isEmpty()
                            ? noteViewModel.getExistingFiles()
                            : noteViewModel.getExistingImages());
                } else {
                    mediaList = new ArrayList<>(!noteViewModel.getNewFiles().isEmpty()
                            ? noteViewModel.getNewFiles()
                            : noteViewModel.getNewImages());
                }
                String sessionId = null;
                Room room = noteViewModel.room;
                if (room != null) {
                    sessionId = room.getSessionId();
                }
                // A missing room or session id is passed on as an empty string.
                noteViewModel.noteRepository.enqueueUpload(sessionId != null ? sessionId : "", mediaList);

                DialogUploadMediaNote note = new DialogUploadMediaNote();
                note.setArguments(new Bundle());
                // The dialog is kept in the activity's uploadDialog field and read back from
                // there, both to show it and to set the cancelable flag.
                activity.uploadDialog = note;
                note.onCancelCallback = new UploadMediaNoteCallback(activity);
                BaseDialogFragment uploadDialog = activity.uploadDialog;
                if (uploadDialog != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    uploadDialog.show(fragmentManager, "tag_upload_media");
                }
                DialogFragment dialogFragment = activity.uploadDialog;
                if (dialogFragment != null) {
                    // Applied after show, this stops the back button and outside taps from
                    // dismissing the dialog.
                    dialogFragment.setCancelable(false);
                }
            }
            ((ChatScreenBinding2) activity.getBinding()).toolbar.setEndMenuButtonTextEnabled(false);
            break;
        }
        case 1:
        {
            GroupStatusMessageSettingsActivity activity = (GroupStatusMessageSettingsActivity) target;
            activity.onBackPressed();
            break;
        }
        case 2:
        {
            ChatTabLongTapDialog dialog = (ChatTabLongTapDialog) target;
            Function2 onActionSelected = dialog.onOptionSelected;
            if (onActionSelected != null) {
                // Nothing happens when no callback is set; otherwise the callback receives the
                // dialog itself and UNMUTE.
                onActionSelected.invoke(dialog, ChatTabAction.UNMUTE);
            }
            break;
        }
        case 3:
        {
            SetGochatIdActivity activity = (SetGochatIdActivity) target;
            Editable text = activity.getBinding().inputText.getText();
            // Clearing the Editable in place empties the field; a null text is skipped.
            if (text != null) {
                text.clear();
            }
            break;
        }
        default:
        {
            // Like case 1, this only delegates to the activity's back handling.
            LanguageSettingsActivity activity = (LanguageSettingsActivity) target;
            activity.onBackPressed();
            break;
        }
    }
    }
}
