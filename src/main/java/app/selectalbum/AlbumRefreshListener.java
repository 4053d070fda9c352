/*
 * On swipe-to-refresh, asks the album dialog's view model to fetch albums, passing the dialog's
 * context.
 */
package app.selectalbum;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DialogSelectAlbum dialog;

    public AlbumRefreshListener(DialogSelectAlbum dialogSelectAlbum) {
        this.dialog = dialogSelectAlbum;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = DialogSelectAlbum.STABLE_FLAGS;
        DialogSelectAlbum dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // requireContext throws IllegalStateException when the dialog is not attached, so a
        // refresh after detachment fails here.
        dialog.getViewModel().fetchAlbumsIfNetworkAvailable(dialog.requireContext());
    }
}
