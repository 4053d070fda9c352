/*
 * Generates the QR bitmap for the stored content, sized to the binding's icon view at the moment
 * the runnable executes.
 */
package app.groupchat.viewmodel;

import android.view.View;

import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.LoadingScreenBinding;

/** Renders the QR bitmap at the current size of the bound view. */
public final class QrCodeRenderRunnable implements Runnable {

    /**
     * Activity that builds the bitmap; the runnable only supplies content and size.
     */
    public final QRCodeActivity activity;

    public final String content;

    public final LoadingScreenBinding binding;

    public QrCodeRenderRunnable(QRCodeActivity activity, String content, LoadingScreenBinding binding) {
        this.activity = activity;
        this.content = content;
        this.binding = binding;
    }

    @Override
    public final void run() {
        int size = QRCodeActivity.defaultCode;
        QRCodeActivity qRCodeActivity = activity;
        Intrinsics.checkNotNullParameter(qRCodeActivity, "this$0");
        String str = content;
        Intrinsics.checkNotNullParameter(str, "$content");
        LoadingScreenBinding binding2 = binding;
        Intrinsics.checkNotNullParameter(binding2, "$this_apply");
        // Width and height are read at run time, and a view reports 0 by 0 before layout, so the
        // bitmap size depends on when this runs.
        View view = binding2.icon;
        qRCodeActivity.generateQrBitmap(str, view.getWidth(), view.getHeight());
    }
}
