/*
 * Abstract holder for a single RelativeLayout, kept in a final field. The base class gets the root
 * with 0 observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
  public final RelativeLayout containerRoot;
  
  public RootLayoutBinding(Object bindingComponent, View view, RelativeLayout relativeLayout0) {
    super(bindingComponent, view, 0);
    this.containerRoot = relativeLayout0;
  }
  
}
