/*
 * Opens a note creator's profile on click by passing the note's user to a callback, except for the
 * current user's own notes.
 */
package notelist;

import android.view.View;

import gochat.thai.app.data.entity.realm.Note;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final Function1 target;
    public final NoteViewHolder this$0;
    public final Note note;

    public ProfileClickListener(Note note, NoteViewHolder noteViewHolder, Function1 function1) {
        this.note = note;
        this.this$0 = noteViewHolder;
        this.target = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Note note = this.note;
        NoteViewHolder noteViewHolder = this.this$0;
        Function1 onClickProfile = this.target;
        // Only other users' profiles are opened
        if (!Intrinsics.areEqual(note.getCreatorId(), noteViewHolder.currentUserId)) {
            onClickProfile.invoke(note.getUser());
        }
    }
}
