/*
 * Holds the views of a toolbar form with two checkboxes, a button and a coordinator as final
 * fields, filled once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class CheckableFormBinding extends ViewDataBinding {

	public final MaterialButton button;

	public final AppCompatCheckBox firstCheckBox;

	public final AppCompatCheckBox secondCheckBox;

	public final CoordinatorLayout coordinator;

	public final GcToolbar toolbar;

	public CheckableFormBinding(Object _bindingComponent, View _root, MaterialButton button, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, CoordinatorLayout coordinator, GcToolbar toolbar) {
		// The 0 local field count means no observable fields are watched by this binding.
		super(_bindingComponent, _root, 0);
		this.button = button;
		this.firstCheckBox = firstCheckBox;
		this.secondCheckBox = secondCheckBox;
		this.coordinator = coordinator;
		this.toolbar = toolbar;
	}

}
