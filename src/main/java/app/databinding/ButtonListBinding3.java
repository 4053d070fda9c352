/*
 * Base binding that keeps a button, a LinearLayout and a RecyclerView as final fields filled by
 * the constructor, with a field count of 0, so no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding3 extends ViewDataBinding {
   public final MaterialButton button;
   public final LinearLayout layout;
   public final RecyclerView list;

   /**
    * Subclasses pass the views in this order, and the fields are never reassigned afterwards.
    */
   public ButtonListBinding3(Object bindingComponent, View root, MaterialButton button, LinearLayout layout, RecyclerView list) {
      super(bindingComponent, root, 0);
      this.button = button;
      this.layout = layout;
      this.list = list;
   }
}
