/*
 * Holds the views of a screen with a toolbar, a button and a list as final public fields, so a
 * subclass only has to find the views and pass them in once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ButtonListBinding2 extends ViewDataBinding {

	public final MaterialButton button;

	public final CoordinatorLayout coordinator;

	public final LinearLayout firstLayout;

	public final LinearLayout secondLayout;

	public final RecyclerView recycler;

	public final GcToolbar toolbar;

	public ButtonListBinding2(Object _bindingComponent, View _root, MaterialButton button, CoordinatorLayout coordinator, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView recycler, GcToolbar toolbar) {
		// The 0 is the local field count, so this binding watches no observable fields.
		super(_bindingComponent, _root, 0);
		this.button = button;
		this.coordinator = coordinator;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.recycler = recycler;
		this.toolbar = toolbar;
	}

}
