package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the search bar views. Subclasses supply the pending-binding logic.
 */
public abstract class SearchBarBinding extends ViewDataBinding {

	public final FrameLayout btnClose;
	public final FrameLayout btnSearch;
	public final AppCompatEditText edtQuery;
	/** The query field under the name the search box's clear button uses. */
	public final AppCompatEditText edtSearch;
	/** The query field under the name the official-account search tabs use. */
	public final AppCompatEditText searchEditText;
	public final RelativeLayout rlSearch;

	public SearchBarBinding(Object bindingDataBindingComponent, View rootView, AppCompatEditText edtQuery, FrameLayout btnSearch, FrameLayout btnClose, RelativeLayout rlSearch) {
		// The trailing 0 is the number of observable fields, so this binding observes none.
		super(bindingDataBindingComponent, rootView, 0);
		this.btnClose = btnClose;
		this.btnSearch = btnSearch;
		this.edtQuery = edtQuery;
		this.edtSearch = edtQuery;
		this.searchEditText = edtQuery;
		this.rlSearch = rlSearch;
	}
}
