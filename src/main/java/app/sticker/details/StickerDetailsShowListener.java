package app.sticker.details;

import android.content.DialogInterface;

import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog;


import kotlin.jvm.internal.Intrinsics;

/**
 * Each show of the dialog starts a new stickersFromDatabaseCoroutine for the dialog's packageId on
 * the view model's scope, so showing the dialog again repeats the work.
 */
public final class StickerDetailsShowListener implements DialogInterface.OnShowListener {
    public final StickerDetailsDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = StickerDetailsDialog.INITIAL_STATE;
        StickerDetailsDialog stickerDetailsDialog = this.dialog;
        Intrinsics.checkNotNullParameter(stickerDetailsDialog, "this$0");
        StickerDetailsDialogViewModel viewModel = stickerDetailsDialog.getViewModel();
        viewModel.getClass();
        String str = stickerDetailsDialog.packageId;
        Intrinsics.checkNotNullParameter(str, "packageId");
        // The packageId is read at show time, not when the listener is built.
        StickersFromDatabaseCoroutineKt.launchStickersFromDatabase(viewModel, str);
    }

    public StickerDetailsShowListener(StickerDetailsDialog stickerDetailsDialog) {
        this.dialog = stickerDetailsDialog;
    }
}
