/*
 * Dispatches a click to one of four actions chosen by the kind fixed at construction, casting
 * target to the type that kind needs. The actions are removing the picked media from a note being
 * written, saving a group's status message, sending a pin choice from a chat tab dialog, and going
 * back from privacy settings. Every branch casts target unchecked, so kind and target must be
 * paired correctly or the click throws ClassCastException. Kinds 0 to 2 select their cases, and
 * every other value runs the privacy branch.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.callback.ImageUtils;
import app.chat.Media;
import app.data.repository.LiveDataBuilderKt;
import app.databinding.ChatScreenBinding2;
import app.databinding.EditToolbarBinding;
import app.groupstatus.GroupStatusObserver;
import app.groupstatus.RoomViewModel;

import model.ChatTabAction;

import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import app.shortcuts.FunctionObserver;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.status.GroupStatusMessageSettingsActivity;
import gochat.thai.app.presentation.customview.MediaPickerController;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity;

import group.GroupRepository;
import group.SetStatusMessageCollector;
import group.SetStatusMessageRequest;

import io.realm.RealmList;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class SecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public  SecondaryClickListener(int kind,Object target){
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
            View cardViewSingle = ((ChatScreenBinding2) activity.getBinding()).cardViewSingle;
            cardViewSingle.setVisibility(View.GONE);
            MediaPickerController mediaPickerController = activity.getMediaPicker();
            // The picker's selections are undone only while it is open: each new image is unmarked
            // and then toggled in the picker so that both agree. This must run before the lists
            // are cleared below, because it iterates over the new images list.
            if (mediaPickerController != null && mediaPickerController.isOpening()) {
                // Deselect the picked items in the picker as well
                for (Media item : activity.getViewModel().getNewImages()) {
                    item.setSelected(false);
                    MediaPickerController controller = activity.getMediaPicker();
                    if (controller != null) {
                        controller.toggleSelection(item);
                    }
                }
            }
            // Both the new and the existing image lists are emptied, so renderMedia below receives
            // an empty list.
            CreateNoteViewModel viewModel = activity.getViewModel();
            viewModel.getNewImages().clear();
            viewModel.getExistingImages().clear();
            // The media already attached to the note is marked for removal
            Note note = activity.getViewModel().note;
            if (note != null) {
                RealmList<ResultMedia> mediaNote = note.getMediaNote();
                if (mediaNote != null) {
                    // Only the first item of the note's media is queued in selectedMedia. A note
                    // with no media list, or with an empty one, adds nothing.
                    ResultMedia media = kotlin.collections.CollectionsKt.firstOrNull(mediaNote);
                    if (media != null) {
                        activity.getViewModel().selectedMedia.add(media);
                    }
                }
            }
            activity.renderMedia(activity.getViewModel().getNewImages());
            activity.updateMediaButtons();
            activity.updateSubmitState();
            break;
        }
        case 1:
        {
            GroupStatusMessageSettingsActivity activity = (GroupStatusMessageSettingsActivity) target;
            // The entered text is trimmed and stripped of zero-width spaces before it is sent.
            String statusMessage = ImageUtils.removeZeroWidthSpaces(kotlin.text.StringsKt.trim((CharSequence) 
                    String.valueOf(activity.getBinding().editText.getText())).toString());
            RoomViewModel viewModel = activity.getViewModel();
            Room room = viewModel.room;
            String sessionId;
            if (room != null) {
                sessionId = room.getSessionId();
            } else {
                sessionId = null;
            }
            // With no room or no session id, an empty string is sent instead.
            String roomSessionId = sessionId == null ? "" : sessionId;
            GroupRepository groupRepository = viewModel.groupRepository;
            LiveData data = groupRepository.setStatusMessage(roomSessionId, statusMessage);
            GroupStatusObserver observer = new GroupStatusObserver(activity);
            // Observing with the activity as lifecycle owner ties delivery of the result to the
            // screen's lifecycle. The wrapper passes each emitted value on to GroupStatusObserver.
            data.observe(activity, new FunctionObserver(observer));
            break;
        }
        case 2:
        {
            ChatTabLongTapDialog dialog = (ChatTabLongTapDialog) target;
            Function2 onActionSelected = dialog.onOptionSelected;
            if (onActionSelected != null) {
                // Nothing happens when no callback is set; otherwise the callback receives the
                // dialog and PIN.
                onActionSelected.invoke(dialog, ChatTabAction.PIN);
            }
            break;
        }
        default:
        {
            PrivacyAndSecurityActivity activity = (PrivacyAndSecurityActivity) target;
            activity.onBackPressed();
            break;
        }
    }
    }
}
