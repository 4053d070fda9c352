/*
 * Serves as the long-press handler for media rows or sticker package rows, picked by the kind code
 * given at construction. Kind 0 treats the item as ResultMedia and reports it as a media click on
 * the MediaMessageViewHolder with the holder's row view. Any other kind passes the StickerPackage
 * to the holder's long-click callback. Both branches return true.
 */
package app.chat.message2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.holder.StickerPackageViewHolder;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.StickerPackage;
import io.realm.RealmObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteOrStickerLongClickListener implements View.OnLongClickListener {

    public final RealmObject item;
    public final RecyclerView.ViewHolder holder;

    /**
     * 0 selects the media branch and every other value the sticker package branch. Holder and item
     * types must match the branch or the casts throw ClassCastException.
     */
    public final int kind;
    public NoteOrStickerLongClickListener(RecyclerView.ViewHolder viewHolder, RealmObject realmObjectWrapper, int kind) {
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
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(resultMedia, "$media");
                // The holder's itemView is passed rather than the pressed view.
                viewHolder.onMediaClicked(viewHolder.itemView, resultMedia);
                return true;
            }
            default: {
                StickerPackageViewHolder packageHolder = (StickerPackageViewHolder) holder;
                StickerPackage stickerPackage = (StickerPackage) item;
                int classInit = StickerPackageViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(packageHolder, "this$0");
                Intrinsics.checkNotNullParameter(stickerPackage, "$stickerPackage");
                // A null long-click callback leaves the press unhandled, yet true is still
                // returned below.
                Function1 callback = packageHolder.getOnItemLongClick();
                if (callback != null) {
                    callback.invoke(stickerPackage);
                }
                // Returning true consumes the long press, so Android does not follow it with a
                // normal click even when no callback ran.
                return true;
            }
        }
    }
}
