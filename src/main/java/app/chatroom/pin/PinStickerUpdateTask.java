/*
 * Applies finished sticker downloads to the pinned-message strip. For each StickerDownloadUpdate,
 * it collects the pinned items whose own sticker or reply sticker has the update's stickerId and
 * writes the downloaded pathFile into those stickers. It then notifies the ScrollPinAdapter for
 * the affected rows. If anything changed and the list is not empty, the layout rebinds its current
 * pin item so the visible pin uses the new file. The layout's pinScrollAdapter must be initialized
 * before this runs.
 */
package app.chatroom.pin;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ReplyContent;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.Sticker2;
import gochat.thai.app.data.entity.realm.Sticker;

import app.sticker.StickerDownloadUpdate;

import app.sticker.pin.ScrollPinAdapter;

public final class PinStickerUpdateTask implements Runnable {
    public final PinMessageLayout layout;
    public final List stickers;

    public PinStickerUpdateTask(PinMessageLayout layout, List stickers) {
        this.layout = layout;
        this.stickers = stickers;
    }

    @Override
    public final void run() {
        PinMessageLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        List stickers = this.stickers;
        Intrinsics.checkNotNullParameter(stickers, "$stickers");
        ScrollPinAdapter scrollPinAdapter = layout.pinScrollAdapter;
        // An uninitialized pinScrollAdapter throws UninitializedPropertyAccessException here,
        // before any update is looked at.
        if (scrollPinAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinScrollAdapter");
            throw null;
        }
        Iterator it = stickers.iterator();
        // The change flag is never reset. After the first match, every later item in any pass is
        // also notified, and the final rebind depends on whether any update matched.
        boolean z = false;
        List arrayList;
        while (true) {
            boolean hasNext = it.hasNext();
            // Items are read on every pass, including the final one, so arrayList after the loop
            // holds the current list used for the rebind.
            arrayList = scrollPinAdapter.getItems();
            if (!hasNext) {
                break;
            }
            StickerDownloadUpdate stickerDownloadUpdate = (StickerDownloadUpdate) it.next();
            String str = stickerDownloadUpdate.stickerId;
            ArrayList arrayList2 = new ArrayList();
            // An item is collected when either its own Sticker or its reply's Sticker2 has the
            // update's id. areEqual is null-safe, so an update with a null stickerId also collects
            // items that have no sticker.
            for (Object obj : arrayList) {
                MessageContent messageContent = (MessageContent) obj;
                Sticker sticker = messageContent.getSticker();
                if (Intrinsics.areEqual(sticker != null ? sticker.getStickerId() : null, str)) {
                    arrayList2.add(obj);
                } else {
                    ReplyContent replyContent = messageContent.getReplyContent();
                    Sticker2 sticker2 = replyContent != null ? replyContent.getSticker() : null;
                    if (Intrinsics.areEqual(sticker2 != null ? sticker2.getStickerId() : null, str)) {
                        arrayList2.add(obj);
                    }
                }
            }
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                MessageContent messageContent2 = (MessageContent) it2.next();
                ReplyContent replyContent2 = messageContent2.getReplyContent();
                // The reply sticker gets the new path directly, which marks a change even if the
                // item's own sticker differs.
                if (replyContent2 != null) {
                    Sticker2 sticker3 = replyContent2.getSticker();
                    if (Intrinsics.areEqual(sticker3 != null ? sticker3.getStickerId() : null, str)) {
                        Sticker2 sticker4 = replyContent2.getSticker();
                        if (sticker4 != null) {
                            sticker4.setPathFile(stickerDownloadUpdate.pathFile);
                        }
                        z = true;
                    }
                }
                // A Sticker2 is built from the item's Sticker fields and used for the id
                // comparison. The download state and path are written onto that Sticker2.
                Sticker2 sticker5 = messageContent2.getSticker() != null ? new Sticker2(messageContent2.getSticker().getStickerId(), messageContent2.getSticker().getPackageId(), messageContent2.getSticker().getPathFile()) : null;
                if (sticker5 != null && Intrinsics.areEqual(sticker5.getStickerId(), str)) {
                    sticker5.attachment = stickerDownloadUpdate.state;
                    sticker5.setPathFile(stickerDownloadUpdate.pathFile);
                    // The item keeps its sticker as the Sticker entity: the new path goes there too.
                    messageContent2.getSticker().setPathFile(stickerDownloadUpdate.pathFile);
                    z = true;
                }
                if (z) {
                    // The collected items come from the same list, so indexOf finds each one and
                    // the notified row is that item's current position.
                    scrollPinAdapter.notifyItemChanged(arrayList.indexOf(messageContent2));
                }
            }
        }
        Boolean valueOf = Boolean.valueOf(z);
        // The rebind happens once after all updates, at the layout's currentPosition, with the
        // latest item list.
        if (valueOf.booleanValue() && (!arrayList.isEmpty())) {
            layout.bindPinItem(layout.currentPosition, arrayList, true);
        }
    }
}
