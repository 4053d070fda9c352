/*
 * Abstract binding that stores a single RelativeLayout given by a subclass and registers no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {
	
	public final RelativeLayout rootLayout;
	
	public SingleLayoutBinding(Object bindingComponent, View root, RelativeLayout rootLayout) {
		super(bindingComponent, root, 0);
		
		this.rootLayout = rootLayout;
	}
}
