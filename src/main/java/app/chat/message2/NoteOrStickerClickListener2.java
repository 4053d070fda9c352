package app.chat.message2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.holder.StickerViewHolder;
import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.Sticker;
import io.realm.e1_2;

/**
 * The note branch matches NoteOrStickerClickListener; the other kind reports a single sticker
 * through onStickerClick. Casts must match kind.
 */
public final class NoteOrStickerClickListener2 implements View.OnClickListener {

    public final e1_2 item;
    public final RecyclerView.c0_2 holder;
    
    public final int kind;
    
    public NoteOrStickerClickListener2(RecyclerView.c0_2 viewHolder, e1_2 realmObjectWrapper, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.item = realmObjectWrapper;
    }

    @Override
    public final void onClick(View view) {
        MediaMessageViewHolder viewHolder;
	    nx.l_2 function1;
        
        switch (kind) {
            case 0: {
                viewHolder = (MediaMessageViewHolder)holder;
                Note note = (Note)this.item;
                ox.l_2.f("this$0", viewHolder);
                ox.l_2.f("$note", note);
                viewHolder.onNoteClicked(note);
                return;
            }
            default: {
                StickerViewHolder stickerHolder = (StickerViewHolder) holder;
                Sticker sticker = (Sticker) this.item;
                int classInit = StickerViewHolder.CLASS_INIT;
                ox.l_2.f("this$0", stickerHolder);
                ox.l_2.f("$sticker", sticker);
                function1 = stickerHolder.onStickerClick;
                // With no callback set, the sticker click is dropped.
                if (function1 != null) {
                    function1.invoke(sticker);
                }
                return;
            }
        }
    }
}
