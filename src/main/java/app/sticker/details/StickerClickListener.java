package app.sticker.details;

import android.view.View;

import gochat.thai.app.data.entity.realm.Sticker;

import nx.p_2;

import ox.l_2;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerPreviewAdapter adapter;
    public final Sticker item;
    public final p_2 onItemClick;
    public final StickerPreviewAdapter.StickerPreviewHolder viewHolder;

    public StickerClickListener(StickerPreviewAdapter stickerPreviewAdapter, p_2 function2, Sticker sticker, StickerPreviewAdapter.StickerPreviewHolder stickerPreviewHolder) {
        this.adapter = stickerPreviewAdapter;
        this.onItemClick = function2;
        this.item = sticker;
        this.viewHolder = stickerPreviewHolder;
    }

    @Override
    public final void onClick(View view) {
        StickerPreviewAdapter stickerPreviewAdapter = this.adapter;
        l_2.f("this$0", stickerPreviewAdapter);
        p_2 function2 = this.onItemClick;
        l_2.f("$onItemClick", function2);
        Sticker sticker = this.item;
        l_2.f("$item", sticker);
        StickerPreviewAdapter.StickerPreviewHolder stickerPreviewHolder = this.viewHolder;
        l_2.f("this$1", stickerPreviewHolder);
        // Only the first click is handled until the flag is set again.
        if (stickerPreviewAdapter.animationEnabled) {
            // The flag is cleared before the callback runs, so a click during the callback is
            // dropped. Unless animationEnabled is set to true again, every later click does
            // nothing.
            stickerPreviewAdapter.animationEnabled = false;
            // The callback gets the sticker and the holder's H() value, boxed as an Integer.
            function2.invoke(sticker, Integer.valueOf(stickerPreviewHolder.H()));
        }
    }
}
