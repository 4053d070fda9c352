/*
 * Hands a note's first media item, together with the note, to a callback when the card is clicked.
 */
package notelist;

import android.view.View;

import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.ResultMedia;

import io.realm.RealmList;

import kotlin.jvm.functions.Function2;

public final class MediaCardClickListener implements View.OnClickListener {
    public final Function2 data;
    public final Note target;

    public MediaCardClickListener(Note note, Function2 function2) {
        this.target = note;
        this.data = function2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Note note = this.target;
        Function2 function2 = this.data;
        RealmList<ResultMedia> mediaNote = note.getMediaNote();
        if (mediaNote != null) {
            // firstOrNull yields null on an empty list, so a note with a null or empty media list
            // makes the click do nothing.
            ResultMedia media = kotlin.collections.CollectionsKt.firstOrNull(mediaNote);
            if (media != null) {
                function2.invoke(media, note);
            }
        }
    }
}
