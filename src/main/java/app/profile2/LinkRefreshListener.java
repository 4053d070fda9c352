/*
 * Swipe-to-refresh handler for the shared links fragment. It hides the refresh spinner and then
 * asks the fragment to load its content again.
 */
package app.profile2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.presentation.profile.shared_content.link.SharedContentLinkFragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SwipeListBinding;

public final class LinkRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SharedContentLinkFragment fragment;

    public LinkRefreshListener(SharedContentLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int i = SharedContentLinkFragment.ZERO_VALUE;
        SharedContentLinkFragment sharedContentLinkFragment = fragment;

        Intrinsics.checkNotNullParameter(sharedContentLinkFragment, "this$0");
        // The binding can be null, for example when the fragment has no view; then the spinner
        // step is skipped but loadContent() still runs.
        SwipeListBinding swipeListBinding = sharedContentLinkFragment.getBinding();
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (swipeListBinding != null) {
            swipeRefreshLayout = swipeListBinding.refreshLayout;
        }
        if (swipeRefreshLayout != null) {
            // The spinner is cleared right away instead of waiting for loading to finish.
            swipeRefreshLayout.setRefreshing(false);
        }
        sharedContentLinkFragment.loadContent();
    }
}
