/*
 * Forwards a click to one of two callbacks chosen by type. Type 0 calls a two-argument function
 * with the note and TRUE. Any other type calls a one-argument function with a Media. Fields are
 * typed as Function and Parcelable so both pairs fit, and the casts in onClick require the type to
 * match them.
 */
package notelist;

import android.os.Parcelable;
import android.view.View;

import app.chat.Media;

import gochat.thai.app.data.entity.realm.Note;

import kotlin.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaOrNoteClickListener implements View.OnClickListener {
    public final int type;
    public final Function target;
    public final Parcelable data;

    public MediaOrNoteClickListener(Function target, Parcelable data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Parcelable data = this.data;
        Function target = this.target;
        switch (type) {
            case 0:
                {
                    Function2 onClickContent = (Function2) target;
                    Note note = (Note) data;
                    onClickContent.invoke(note, Boolean.TRUE);
                    return;
                }
            // Every type except 0 comes here and needs a Media as data.
            default:
                {
                    Function1 onCheckMedia = (Function1) target;
                    Media media = (Media) data;
                    onCheckMedia.invoke(media);
                    return;
                }
        }
    }
}
