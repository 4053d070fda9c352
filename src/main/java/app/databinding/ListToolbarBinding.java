/*
 * Holds a toolbar and a list as final fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ListToolbarBinding extends ViewDataBinding {

	public final RecyclerView list;

	public final GcToolbar toolbar;

	public ListToolbarBinding(Object _bindingComponent, View _root, RecyclerView list, GcToolbar toolbar) {
		// The 0 local field count means no observable fields are watched.
		super(_bindingComponent, _root, 0);
		this.list = list;
		this.toolbar = toolbar;
	}

}
