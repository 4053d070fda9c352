/*
 * Hides the progress indicator of a CreateNoteActivity when run, so the hide can be posted to a
 * queue instead of done inline. It checks that the activity is non-null first.
 */
package app.listeners;

import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoteProgressRunnable implements Runnable {
    public final CreateNoteActivity activity;

    public NoteProgressRunnable(CreateNoteActivity createNoteActivity) {
        this.activity = createNoteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = CreateNoteActivity.DEFAULT_INDEX;
        CreateNoteActivity createNoteActivity = this.activity;
        Intrinsics.checkNotNullParameter(createNoteActivity, "this$0");
        ProgressActivity.hideProgress(createNoteActivity);
    }
}
