/*
 * On every focus change of the search field, refreshes the GcSearchView's clear button and then
 * reports the new focus state to its focusChangeCallback, if one is set.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import gochat.thai.app.presentation.customview.GcSearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final GcSearchView searchView;

    public SearchFocusListener(GcSearchView gcSearchView) {
        this.searchView = gcSearchView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultZero = GcSearchView.DEFAULT_ZERO;
        GcSearchView gcSearchView = this.searchView;
        Intrinsics.checkNotNullParameter(gcSearchView, "this$0");
        // Runs before the callback, so the button already matches the new focus by the time the
        // callback is told.
        gcSearchView.updateClearButtonVisibility();
        kotlin.jvm.functions.Function1 focusChangeCallback = gcSearchView.focusChangeCallback;
        if (focusChangeCallback != null) {
            // The returned Unit is not used.
            kotlin.Unit result = (kotlin.Unit) focusChangeCallback.invoke(Boolean.valueOf(hasFocus));
        }
    }
}
