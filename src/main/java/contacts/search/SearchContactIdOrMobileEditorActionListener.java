/*
 * Maps the keyboard search action in the search contact screen to a click on frameLayoutSecond,
 * reusing whatever click handler is set on that view instead of repeating its work here.
 */
package contacts.search;

import android.view.KeyEvent;
import android.widget.TextView;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity;

import app.databinding.PhoneLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchContactIdOrMobileEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchContactIdOrMobileActivity activity;

    public SearchContactIdOrMobileEditorActionListener(SearchContactIdOrMobileActivity searchContactIdOrMobileActivity) {
        this.activity = searchContactIdOrMobileActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultIndex = SearchContactIdOrMobileActivity.DEFAULT_INDEX;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // 3 is the IME search action
        if (actionId != 3) {
            // Other action codes are not consumed, so the editor's default behavior still applies
            // to them.
            return false;
        }
        ((PhoneLoginBinding) baseActivity.getBinding()).frameLayoutSecond.performClick();
        // Consuming the search action keeps it from being handled a second time by default
        // processing.
        return true;
    }
}
