package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.TextBoxSearchView;

/**
 * Switches the search button background of a TextBoxSearchView between the focused and unfocused
 * square shapes as its field gains or loses focus.
 */
public final class TextBoxFocusListener implements View.OnFocusChangeListener {
    public final TextBoxSearchView searchView;

    public TextBoxFocusListener(TextBoxSearchView textBoxSearchView) {
        this.searchView = textBoxSearchView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int noValue = TextBoxSearchView.NO_VALUE;
        TextBoxSearchView textBoxSearchView = this.searchView;
        Intrinsics.checkNotNullParameter(textBoxSearchView, "this$0");
        // Both branches set a background, so the button always shows the state of the latest focus
        // event.
        if (hasFocus) {
            textBoxSearchView.getBinding().btnSearch.setBackgroundResource(R.drawable.shape_square_edittext_focus);
        } else {
            textBoxSearchView.getBinding().btnSearch.setBackgroundResource(R.drawable.shape_square_edittext_unfocus);
        }
    }
}
