package app.chat.message2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.holder.StickerPackageViewHolder;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.StickerPackage;
import io.realm.e1_2;

/**
 * kind 0 treats a long press on media as a media click, and any other kind reports a sticker
 * package long press. Holder and item types must match kind, or the casts throw.
 */
public final class NoteOrStickerLongClickListener implements View.OnLongClickListener {

    public final e1_2 item;
    public final RecyclerView.c0_2 holder;

    public final int kind;
    public NoteOrStickerLongClickListener(RecyclerView.c0_2 viewHolder, e1_2 realmObjectWrapper, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.item = realmObjectWrapper;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaMessageViewHolder viewHolder;
        switch (kind) {
            case 0: {
                viewHolder = (MediaMessageViewHolder)holder;
                ResultMedia resultMedia = (ResultMedia)this.item;
                ox.l_2.f("this$0", viewHolder);
                ox.l_2.f("$media", resultMedia);
                // The holder's itemView is passed, not the pressed view.
                viewHolder.onMediaClicked(viewHolder.itemView, resultMedia);
                return true;
            }
            default: {
                StickerPackageViewHolder packageHolder = (StickerPackageViewHolder) holder;
                StickerPackage stickerPackage = (StickerPackage) item;
                int classInit = StickerPackageViewHolder.CLASS_INIT;
                ox.l_2.f("this$0", packageHolder);
                ox.l_2.f("$stickerPackage", stickerPackage);
                nx.l_2 callback = packageHolder.onItemLongClick;
                if (callback != null) {
                    callback.invoke(stickerPackage);
                }
                // Returning true consumes the long press in both branches, even when no callback
                // is set.
                return true;
            }
        }
    }
}
