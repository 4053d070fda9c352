/*
 * Base binding for a layout with a button, two frames, a RelativeLayout and a RecyclerView; the
 * constructor stores each in a final field and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FrameListBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final FrameLayout frameEnd;
   public final FrameLayout frameStart;
   public final RelativeLayout layout;
   public final RecyclerView list;

   /**
    * frameStart comes before frameEnd here, although the fields are declared the other way round;
    * callers must match this parameter order.
    */
   public FrameListBinding(Object bindingComponent, View root, MaterialButton button, FrameLayout frameStart, FrameLayout frameEnd, RelativeLayout layout, RecyclerView list) {
      super(bindingComponent, root, 0);
      this.button = button;
      this.frameStart = frameStart;
      this.frameEnd = frameEnd;
      this.layout = layout;
      this.list = list;
   }
}
