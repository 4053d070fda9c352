/*
 * Abstract binding for a search bar: a root frame, a text input, left and right icons, top and
 * bottom dividers, an inner relative layout, a clear frame and a hint text. A subclass hands all
 * nine views to the constructor once, and final fields keep them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding3 extends ViewDataBinding {

  public static final int MODE_DEFAULT = 0;

  public final FrameLayout frameRoot;

  public final AppCompatEditText inputText;

  public final View dividerTop;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final View dividerBottom;

  public final RelativeLayout layoutInner;

  public final FrameLayout frameClear;

  public final AppCompatTextView textHint;

  /**
   * Views are matched by position, so each argument must follow the declared parameter order.
   */
  public SearchBarBinding3(Object _bindingComponent, View _root,
      FrameLayout frameRoot, AppCompatEditText inputText, View dividerTop, AppCompatImageView iconLeft,
      AppCompatImageView iconRight, View dividerBottom, RelativeLayout layoutInner,
      FrameLayout frameClear, AppCompatTextView textHint) {
    // Zero local field slots, so the library tracks no observable objects for this binding.
    super(_bindingComponent, _root, 0);
    this.frameRoot = frameRoot;
    this.inputText = inputText;
    this.dividerTop = dividerTop;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.dividerBottom = dividerBottom;
    this.layoutInner = layoutInner;
    this.frameClear = frameClear;
    this.textHint = textHint;
  }
}
