/*
 * Gives the ID input container of the search contact screen a focused or unfocused background
 * drawable, updated on every focus change of the view this listener is attached to.
 */
package contacts.search;

import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity;

import app.databinding.PhoneLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchContactIdOrMobileFocusListener implements View.OnFocusChangeListener {
    public final SearchContactIdOrMobileActivity activity;

    public SearchContactIdOrMobileFocusListener(SearchContactIdOrMobileActivity searchContactIdOrMobileActivity) {
        this.activity = searchContactIdOrMobileActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultIndex = SearchContactIdOrMobileActivity.DEFAULT_INDEX;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // True selects the focus drawable; false, as when focus moves to another view, restores
        // the unfocused one.
        if (hasFocus) {
            ((PhoneLoginBinding) baseActivity.getBinding()).relativeLayoutRoot.setBackgroundResource(R.drawable.shape_square_edittext_focus);
        } else {
            ((PhoneLoginBinding) baseActivity.getBinding()).relativeLayoutRoot.setBackgroundResource(R.drawable.shape_square_edittext_unfocus);
        }
    }
}
