/*
 * Holds the coordinator, toolbar, four edit fields and three text labels of a form screen as final
 * fields, set once when a subclass constructor passes in the views it found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class EditFormBinding2 extends ViewDataBinding {

	public final CoordinatorLayout coordinator;

	public final AppCompatEditText firstEdit;

	public final AppCompatEditText secondEdit;

	public final AppCompatEditText thirdEdit;

	public final AppCompatEditText fourthEdit;

	public final LinearLayout container;

	public final GcToolbar toolbar;

	public final AppCompatTextView firstText;

	public final AppCompatTextView secondText;

	public final AppCompatTextView thirdText;

	public EditFormBinding2(Object _bindingComponent, View _root, CoordinatorLayout coordinator, AppCompatEditText firstEdit, AppCompatEditText secondEdit, AppCompatEditText thirdEdit, AppCompatEditText fourthEdit, LinearLayout container, GcToolbar toolbar, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
		// The 0 local field count means this binding watches no observable fields, so edits typed
		// into the fields never trigger a rebind by themselves.
		super(_bindingComponent, _root, 0);
		this.coordinator = coordinator;
		// The edit fields and labels are stored in the order they are passed, and nothing here
		// ties a label to the edit it sits beside.
		this.firstEdit = firstEdit;
		this.secondEdit = secondEdit;
		this.thirdEdit = thirdEdit;
		this.fourthEdit = fourthEdit;
		this.container = container;
		this.toolbar = toolbar;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

}
