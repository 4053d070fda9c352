package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Layout with positive and negative buttons, two linear layouts and a toolbar under a coordinator.
 */
public abstract class DualButtonBinding extends ViewDataBinding {

	public final MaterialButton btnAddPassword;

	public final MaterialButton btnChangePassword;

	public final CoordinatorLayout coordinator;

	public final LinearLayout lnAddPassword;

	public final LinearLayout lnChangePassword;

	public final GcToolbar toolbar;

	public DualButtonBinding(Object _bindingComponent, View _root, MaterialButton positiveButton, MaterialButton negativeButton, CoordinatorLayout coordinator, LinearLayout firstLayout, LinearLayout secondLayout, GcToolbar toolbar) {
		// No observed fields, so updates must be made on these views directly.
		super(_bindingComponent, _root, 0);
		this.btnAddPassword = positiveButton;
		this.btnChangePassword = negativeButton;
		this.coordinator = coordinator;
		this.lnAddPassword = firstLayout;
		this.lnChangePassword = secondLayout;
		this.toolbar = toolbar;
	}

}
