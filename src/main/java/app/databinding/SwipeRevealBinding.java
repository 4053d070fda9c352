/*
 * Abstract binding for a swipe row: a SwipeRevealLayout, a relative layout, a left frame, a
 * content layout, three text views and an included LinearTextBinding. Subclasses pass all eight in
 * through the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class SwipeRevealBinding extends ViewDataBinding {

  public final LinearTextBinding include;

  public final AppCompatTextView textTop;

  public final LinearLayout layoutContent;

  public final FrameLayout frameLeft;

  public final RelativeLayout layoutRelative;

  public final SwipeRevealLayout swipeLayout;

  public final AppCompatTextView textPrimary;

  public final AppCompatTextView textSecondary;

  /**
   * The included binding comes first among the views and the two swipe texts come last, so
   * argument order must follow this list.
   */
  public SwipeRevealBinding(Object _bindingComponent, View _root,
      LinearTextBinding include, AppCompatTextView textTop, LinearLayout layoutContent,
      FrameLayout frameLeft, RelativeLayout layoutRelative, SwipeRevealLayout swipeLayout,
      AppCompatTextView textPrimary, AppCompatTextView textSecondary) {
    // Reserves one local field slot for an observed object, unlike the 0 passed by most abstract
    // bindings in these files.
    super(_bindingComponent, _root, 1);
    this.include = include;
    this.textTop = textTop;
    this.layoutContent = layoutContent;
    this.frameLeft = frameLeft;
    this.layoutRelative = layoutRelative;
    this.swipeLayout = swipeLayout;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }
}
