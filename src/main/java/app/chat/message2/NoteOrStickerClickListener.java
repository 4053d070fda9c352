package app.chat.message2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.holder.StickerPackageViewHolder;
import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.StickerPackage;
import io.realm.e1_2;

/**
 * kind 0 opens a note on a media message holder, and any other kind reports a sticker package
 * click. Holder and item types must match kind, or the casts throw.
 */
public final class NoteOrStickerClickListener implements View.OnClickListener {

    public final e1_2 item;
    public final RecyclerView.c0_2 holder;
    
    public final int kind;
    
    public NoteOrStickerClickListener(RecyclerView.c0_2 viewHolder, e1_2 realmObjectWrapper, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.item = realmObjectWrapper;
    }

    @Override
    public final void onClick(View view) {
        MediaMessageViewHolder viewHolder;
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
                StickerPackageViewHolder packageHolder = (StickerPackageViewHolder) holder;
                StickerPackage stickerPackage = (StickerPackage) item;
                int classInit = StickerPackageViewHolder.CLASS_INIT;
                ox.l_2.f("this$0", packageHolder);
                ox.l_2.f("$stickerPackage", stickerPackage);
                // With no callback set, the click is ignored.
                nx.l_2 callback = packageHolder.onItemClick;
                if (callback != null) {
                    callback.invoke(stickerPackage);
                }
                return;
            }
        }
    }
}
