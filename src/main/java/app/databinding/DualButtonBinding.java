/*
 * Holds the positive and negative buttons, toolbar and layouts of a two-button screen as final
 * fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class DualButtonBinding extends ViewDataBinding {

	public final MaterialButton positiveButton;

	public final MaterialButton negativeButton;

	public final CoordinatorLayout coordinator;

	public final LinearLayout firstLayout;

	public final LinearLayout secondLayout;

	public final GcToolbar toolbar;

	public DualButtonBinding(Object _bindingComponent, View _root, MaterialButton positiveButton, MaterialButton negativeButton, CoordinatorLayout coordinator, LinearLayout firstLayout, LinearLayout secondLayout, GcToolbar toolbar) {
		// The 0 local field count means no observable fields are watched here.
		super(_bindingComponent, _root, 0);
		// Fields keep the constructor's argument order, so a subclass must pass the positive
		// button before the negative one.
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
		this.coordinator = coordinator;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.toolbar = toolbar;
	}

}
