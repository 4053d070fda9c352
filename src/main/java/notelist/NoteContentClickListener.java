/*
 * On click, calls the two-argument callback with the note given at construction and FALSE, where
 * the content listeners of this package pass TRUE.
 */
package notelist;

import android.view.View;

import gochat.thai.app.data.entity.realm.Note;

import kotlin.jvm.functions.Function2;

public final class NoteContentClickListener implements View.OnClickListener {
    public final Note data;
    public final Function2 target;

    public NoteContentClickListener(Note note, Function2 function2) {
        this.target = function2;
        this.data = note;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.target.invoke(this.data, Boolean.FALSE);
    }
}
