/*
 * On click, calls a callback with the note and the holder's H() value, boxed as an Integer.
 */
package notelist;

import android.view.View;

import gochat.thai.app.data.entity.realm.Note;

import kotlin.jvm.functions.Function2;

public final class NoteMenuClickListener implements View.OnClickListener {
    public final Note data;
    public final Function2 target;
    public final NoteViewHolder this$0;

    public NoteMenuClickListener(Function2 function2, Note note, NoteViewHolder noteViewHolder) {
        this.target = function2;
        this.data = note;
        this.this$0 = noteViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // H() is read at click time, not when the listener was built.
        this.target.invoke(this.data, Integer.valueOf(this.this$0.H()));
    }
}
