/*
 * One class serves two unrelated callbacks through its untyped target. As a swipe-refresh listener
 * the target must be an AlbumListFragment, whose checkNetworkAndLoad runs. As a Realm transaction
 * the target must be a sticker id, and that Sticker gets the current date as its recently-used
 * date. With the other target type the cast throws ClassCastException.
 */
package app.chat.realm;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.data.entity.realm.Sticker;
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment;

import app.data.RealmQueryHelper;
import app.ui.DateUtilsKt;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class StickerRecentUpdater implements Realm.Transaction, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public StickerRecentUpdater(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        AlbumListFragment albumListFragment = (AlbumListFragment) target;
        Intrinsics.checkNotNullParameter(albumListFragment, "this$0");
        albumListFragment.checkNetworkAndLoad();
    }

    @Override
    public final void execute(Realm realm) {
        String stickerId = (String) target;
        Intrinsics.checkNotNullParameter(stickerId, "$stickerId");
        Sticker sticker = (Sticker) RealmQueryHelper.buildQuery(realm, Sticker.class, "stickerId", stickerId);
        // An unknown sticker id leaves the database unchanged.
        if (sticker == null) {
            return;
        }
        sticker.setRecentlyDate(DateUtilsKt.currentDate());
    }
}
