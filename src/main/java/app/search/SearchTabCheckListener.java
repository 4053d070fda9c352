/*
 * Switches the official-account search between two input modes based on which radio button is
 * checked. The first radio shows the plain search view and hides the filter view; the second does
 * the reverse. In either case the newly shown field is cleared, focus work is posted to it, and
 * the page number LiveData is set to 1 or 2.
 */
package app.search;

import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;

import gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SearchFilterBinding;

import app.vision.ViewFocusRunnable;

public final class SearchTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchOfficialAccountActivity activity;

    public SearchTabCheckListener(SearchOfficialAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * The group and checkedId arguments are ignored; the radios' checked states are read from the
     * binding instead.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = SearchOfficialAccountActivity.INITIAL_STATE;
        SearchOfficialAccountActivity searchOfficialAccountActivity = activity;

        Intrinsics.checkNotNullParameter(searchOfficialAccountActivity, "this$0");
        // The first radio is tested first, so it wins if both report checked; if neither is
        // checked, nothing changes.
        if (((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).firstRadio.isChecked()) {
            ((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).searchView.setVisibility(0);
            ((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).filterSearchView.setVisibility(8);
            // Only the field being shown is cleared; text in the hidden field is kept.
            Editable text3 = ((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).searchView.getBinding().searchEditText.getText();
            if (text3 != null) {
                text3.clear();
            }
            View view = ((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).searchView.getBinding().searchEditText;
            Intrinsics.checkNotNullExpressionValue(view, "edtSearch");
            // Posted rather than run directly, so it executes on the UI thread after this callback
            // returns and the visibility change has been applied.
            view.post(new ViewFocusRunnable(view, 2, searchOfficialAccountActivity));
            // Page number 1 marks the plain search mode; postValue delivers it asynchronously.
            searchOfficialAccountActivity.getSearchViewModel().getPageNumber().postValue(1);
        } else if (((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).secondRadio.isChecked()) {
            ((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).filterSearchView.setVisibility(0);
            ((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).searchView.setVisibility(8);
            // The text may be null, so it is cleared in place only when present.
            Editable text4 = ((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).filterSearchView.getBinding().searchEditText.getText();
            if (text4 != null) {
                text4.clear();
            }
            View view2 = ((SearchFilterBinding) searchOfficialAccountActivity.getBinding()).filterSearchView.getBinding().searchEditText;
            Intrinsics.checkNotNullExpressionValue(view2, "edtSearch");
            view2.post(new ViewFocusRunnable(view2, 2, searchOfficialAccountActivity));
            // Page number 2 marks the filter mode, matching the second radio.
            searchOfficialAccountActivity.getSearchViewModel().getPageNumber().postValue(2);
        }
    }
}
