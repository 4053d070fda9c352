/*
 * Routes a click to one of six actions chosen by the type code, casting the stored object to the
 * class that action expects. The actions are submitting a media picker selection, opening a file
 * picker on the note screen, cancelling a media upload, closing or delegating a confirm dialog,
 * dropping keyboard and focus on the email screen, or opening call settings from the privacy
 * screen. Each action depends only on the type and object fixed at construction, and a mismatched
 * pair fails with ClassCastException on click.
 */
package app.chat.mediapicker;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.ViewHelper;

import app.chat.dialog.ConfirmDialog;

import app.databinding.ChatScreenBinding2;

import app.databinding.EditTitleToolbarBinding;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.me.email.ChangeEmailActivity;
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity;
import gochat.thai.app.presentation.settings.privacy.call.setting.CallSettingActivity;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements View.OnClickListener {

    public final int type;
    public final Object object;

    /**
     * The type and object must be chosen together. Any type outside 0 to 4 is treated as the
     * privacy screen case.
     */
    public ViewClickListener(final int type, final Object anObject) {
        this.type = type;
        this.object = anObject;
    }

    @Override
    public void onClick(View view) {

        switch (type) {
            case 0:
                ((MediaPickerBottomSheet) object).submitSelection();
                break;
            // highlightSelected receives closeImage from the screen's binding, which must be a
            // ChatScreenBinding2. Otherwise the cast fails after the file picker has already been
            // opened.
            case 1:
                ((CreateNoteActivity) object).openFilePicker();
                final AppCompatImageView imageView = ((ChatScreenBinding2) ((CreateNoteActivity) object).getBinding()).closeImage;
                ((CreateNoteActivity) object).highlightSelected(imageView);
                break;
            case 2:
                final ResultMedia media = (ResultMedia) object;
                // A null object is accepted here and the click does nothing, unlike the other
                // cases, which call methods on the object directly.
                if (null != media) {
                    media.cancelUpload();
                }
                break;
            case 3:
                final ConfirmDialog dialog = (ConfirmDialog) object;
                // A registered handler replaces the default dismissal
                final Function1 listener = dialog.builder.onShow;
                if (listener != null) {
                    listener.invoke(dialog);
                } else {
                    dialog.dismiss();
                }
                break;
            case 4:
                // Hiding the keyboard and then clearing focus from edtTitle leaves the title field
                // idle while the screen stays open.
                ViewHelper.hideKeyboard((ChangeEmailActivity) object);
                ((EditTitleToolbarBinding) ((ChangeEmailActivity) object).getBinding()).edtTitle.clearFocus();
                break;
            default:
                // No extras are added here, unlike the passcode screen launches, so
                // CallSettingActivity is started plain.
                BaseActivity activity = (PrivacyAndSecurityActivity) object;
                Intent intent = new Intent(activity, CallSettingActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
