/*
 * Click listener for one link preview row; it hands that row's UrlPreview to the adapter's
 * onLinkClick callback.
 */
package app.profile2;

import android.view.View;

import app.chat.UrlPreview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LinkItemClickListener implements View.OnClickListener {
    public final LinkPreviewAdapter holder;
    public final UrlPreview data;

    public LinkItemClickListener(LinkPreviewAdapter holder, UrlPreview data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        LinkPreviewAdapter linkPreviewAdapter = holder;
        Intrinsics.checkNotNullParameter(linkPreviewAdapter, "this$0");
        UrlPreview urlPreview = data;
        Intrinsics.checkNotNullParameter(urlPreview, "$data");
        // The callback is read at click time, so setting it after the row is bound still takes
        // effect; a null callback makes the click do nothing.
        Function1 function1 = linkPreviewAdapter.onLinkClick;
        if (function1 != null) {
            function1.invoke(urlPreview);
        }
    }
}
