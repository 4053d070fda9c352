/*
 * Handles a tap on a sticker preview item. It fires the onItemClick callback with the sticker and
 * the holder's position, but only while the adapter's animationEnabled flag is set. The callback
 * fires once, and then the flag is cleared. The flag lives on the adapter, so every listener built
 * with the same adapter shares it.
 */
package app.sticker.details;

import android.view.View;

import gochat.thai.app.data.entity.realm.Sticker;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerPreviewAdapter adapter;
    public final Sticker item;
    public final Function2 onItemClick;
    public final StickerPreviewAdapter.StickerPreviewHolder viewHolder;

    public StickerClickListener(StickerPreviewAdapter stickerPreviewAdapter, Function2<Sticker, Integer, kotlin.Unit> function2, Sticker sticker, StickerPreviewAdapter.StickerPreviewHolder stickerPreviewHolder) {
        this.adapter = stickerPreviewAdapter;
        this.onItemClick = function2;
        this.item = sticker;
        this.viewHolder = stickerPreviewHolder;
    }

    @Override
    public final void onClick(View view) {
        StickerPreviewAdapter stickerPreviewAdapter = this.adapter;
        // Each captured field is checked for null before anything else, so a missing reference
        // fails here rather than inside the callback.
        Intrinsics.checkNotNullParameter(stickerPreviewAdapter, "this$0");
        Function2 function2 = this.onItemClick;
        Intrinsics.checkNotNullParameter(function2, "$onItemClick");
        Sticker sticker = this.item;
        Intrinsics.checkNotNullParameter(sticker, "$item");
        StickerPreviewAdapter.StickerPreviewHolder stickerPreviewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(stickerPreviewHolder, "this$1");
        // Only the first click is handled until the flag is set again.
        if (stickerPreviewAdapter.animationEnabled) {
            stickerPreviewAdapter.animationEnabled = false;
            // The position is read at click time, not when the listener was built, so it reflects
            // any moves since the item was bound.
            function2.invoke(sticker, Integer.valueOf(stickerPreviewHolder.getBindingAdapterPosition()));
        }
    }
}
