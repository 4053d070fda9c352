/*
 * Closes the note screen's media picker whenever the view it is attached to gains focus; losing
 * focus leaves the picker as it is.
 */
package app.listeners;

import android.view.View;

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;

public final class NoteFocusListener implements View.OnFocusChangeListener {

    public final CreateNoteActivity activity;

    public NoteFocusListener(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.closeMediaPicker();
        }
    }
}
