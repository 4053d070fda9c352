/*
 * Serves as the click handler for note rows or single sticker rows, picked by the kind code given
 * at construction. Kind 0 opens a Note through the MediaMessageViewHolder's onNoteClicked. Any
 * other kind casts the holder to StickerViewHolder and the item to Sticker, then passes the
 * sticker to the holder's sticker-click callback.
 */
package app.chat.message2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.holder.StickerViewHolder;
import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.Sticker;
import io.realm.RealmObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteOrStickerClickListener2 implements View.OnClickListener {

    public final RealmObject item;
    public final RecyclerView.ViewHolder holder;
    
    /**
     * 0 means the note branch; every other value means the sticker branch. A holder or item of the
     * wrong type for the kind throws ClassCastException.
     */
    public final int kind;
    
    public NoteOrStickerClickListener2(RecyclerView.ViewHolder viewHolder, RealmObject realmObjectWrapper, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.item = realmObjectWrapper;
    }

    @Override
    public final void onClick(View view) {
        MediaMessageViewHolder viewHolder;
	    Function1 function1;
        
        switch (kind) {
            case 0: {
                viewHolder = (MediaMessageViewHolder)holder;
                Note note = (Note)this.item;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(note, "$note");
                viewHolder.onNoteClicked(note);
                return;
            }
            default: {
                StickerViewHolder stickerHolder = (StickerViewHolder) holder;
                // The generic RealmObject is narrowed here, so the item must really be a Sticker
                // for non-zero kinds.
                Sticker sticker = (Sticker) this.item;
                int classInit = StickerViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(stickerHolder, "this$0");
                Intrinsics.checkNotNullParameter(sticker, "$sticker");
                // The callback may be unset, in which case the click is ignored.
                function1 = stickerHolder.getOnStickerClick();
                if (function1 != null) {
                    function1.invoke(sticker);
                }
                return;
            }
        }
    }
}
