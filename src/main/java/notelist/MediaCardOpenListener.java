/*
 * On click, passes the note's first media item and the note to a callback, the same steps as
 * MediaCardClickListener.
 */
package notelist;

import android.view.View;

import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.ResultMedia;

import io.realm.RealmList;

import kotlin.jvm.functions.Function2;

public final class MediaCardOpenListener implements View.OnClickListener {
    /**
     * Here data holds the note and target the callback, the reverse of MediaCardClickListener's
     * fields.
     */
    public final Note data;
    public final Function2 target;

    public MediaCardOpenListener(Note note, Function2 function2) {
        this.target = function2;
        this.data = note;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 function2 = this.target;
        Note note = this.data;
        RealmList<ResultMedia> mediaNote = note.getMediaNote();
        // A null or empty media list leaves the click without effect.
        if (mediaNote != null) {
            ResultMedia media = kotlin.collections.CollectionsKt.firstOrNull(mediaNote);
            if (media != null) {
                function2.invoke(media, note);
            }
        }
    }
}
