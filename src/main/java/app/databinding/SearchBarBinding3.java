package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a search bar with an input field, left and right icons, a clear frame, a hint
 * and two dividers.
 */
public abstract class SearchBarBinding3 extends ViewDataBinding {

  public static final int MODE_DEFAULT = 0;

  public final FrameLayout btnClear;

  public final AppCompatEditText edtText;

  public final View hasIconSpace;

  public final AppCompatImageView ivClear;

  public final AppCompatImageView ivError;

  public final View noIconSpace;

  public final RelativeLayout rlContent;

  public final FrameLayout frameClear;

  public final AppCompatTextView tvCounter;

  /**
   * Both divider arguments are plain View, and iconLeft and iconRight share a type, so swapped
   * arguments still compile.
   */
  public SearchBarBinding3(Object _bindingComponent, View _root,
      FrameLayout frameRoot, AppCompatEditText inputText, View dividerTop, AppCompatImageView iconLeft,
      AppCompatImageView iconRight, View dividerBottom, RelativeLayout layoutInner,
      FrameLayout frameClear, AppCompatTextView textHint) {
    super(_bindingComponent, _root, 0);
    this.btnClear = frameRoot;
    this.edtText = inputText;
    this.hasIconSpace = dividerTop;
    this.ivClear = iconLeft;
    this.ivError = iconRight;
    this.noIconSpace = dividerBottom;
    this.rlContent = layoutInner;
    this.frameClear = frameClear;
    this.tvCounter = textHint;
  }
}
