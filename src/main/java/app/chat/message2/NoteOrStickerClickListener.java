/*
 * Serves as the click handler for two kinds of rows, picked by the kind code given at
 * construction. Kind 0 treats the holder as a MediaMessageViewHolder and the item as a Note, and
 * opens it through onNoteClicked. Any other kind treats them as a StickerPackageViewHolder and a
 * StickerPackage, and hands the package to the holder's item-click callback.
 */
package app.chat.message2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.holder.StickerPackageViewHolder;
import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.StickerPackage;
import io.realm.RealmObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteOrStickerClickListener implements View.OnClickListener {

    public final RealmObject item;
    public final RecyclerView.ViewHolder holder;
    
    /**
     * 0 selects the note branch and every other value the sticker package branch. The holder and
     * item must match the chosen branch or the casts throw ClassCastException.
     */
    public final int kind;
    
    public NoteOrStickerClickListener(RecyclerView.ViewHolder viewHolder, RealmObject realmObjectWrapper, int kind) {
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
                // The item is stored as a RealmObject and narrowed here, so a non-Note item fails
                // the cast before the null checks run.
                Note note = (Note)this.item;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(note, "$note");
                viewHolder.onNoteClicked(note);
                return;
            }
            default: {
                StickerPackageViewHolder packageHolder = (StickerPackageViewHolder) holder;
                StickerPackage stickerPackage = (StickerPackage) item;
                int classInit = StickerPackageViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(packageHolder, "this$0");
                Intrinsics.checkNotNullParameter(stickerPackage, "$stickerPackage");
                // The callback is optional; when it is null the click has no effect.
                Function1 callback = packageHolder.getOnItemClick();
                if (callback != null) {
                    callback.invoke(stickerPackage);
                }
                return;
            }
        }
    }
}
