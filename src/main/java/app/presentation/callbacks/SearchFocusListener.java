package app.presentation.callbacks;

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
        ox.l_2.f("this$0", gcSearchView);
        gcSearchView.updateClearButtonVisibility();
        nx.l_2 focusChangeCallback = gcSearchView.focusChangeCallback;
        if (focusChangeCallback != null) {
            ax.r_2 result = (ax.r_2) focusChangeCallback.invoke(Boolean.valueOf(hasFocus));
        }
    }
}
