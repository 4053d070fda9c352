/*
 * Concrete binding for a PIN entry layout made of prompt and sub-prompt texts, an error text, four
 * checker images and a digit edit text. The public (DataBindingComponent, View) constructor maps
 * the tree into eleven slots. The private one casts the slots into the view-taking constructor,
 * sets dirtyFlags to all ones, clears the root tag, registers itself and invalidates. Binding
 * state is only dirtyFlags; setVariable accepts any variable and onFieldChange reports no change.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class PinDigitsBinding extends BaseSearchBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_text, 1);
    viewIds.put(R.id.tv_sub_text, 2);
    viewIds.put(R.id.rl_dots, 3);
    viewIds.put(R.id.ln_input, 4);
    viewIds.put(R.id.iv_checker_first, 5);
    viewIds.put(R.id.iv_checker_second, 6);
    viewIds.put(R.id.iv_checker_third, 7);
    viewIds.put(R.id.iv_checker_four, 8);
    viewIds.put(R.id.edt_digit_1, 9);
    viewIds.put(R.id.tv_error_text, 10);
  }
  /**
   * Has no initializer, so it is 0 after the view-taking constructor alone. Only the private
   * constructor sets it to -1, before invalidateAll narrows it to 1.
   */
  public long dirtyFlags;

  public PinDigitsBinding(Object component, View view, AppCompatEditText edt_input, AppCompatImageView iv_checker_first, AppCompatImageView iv_checker_second, AppCompatImageView iv_checker_third, AppCompatImageView iv_checker_four, LinearLayout ll_digits, AppCompatTextView tv_error_text, AppCompatTextView tv_sub_text, AppCompatTextView tv_text) {
    super(component, view, edt_input, iv_checker_first, iv_checker_second, iv_checker_third, iv_checker_four, ll_digits, tv_error_text, tv_sub_text, tv_text);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * mapBindings needs eleven slots: the ten ids in viewIds plus slot 0 for the root.
   */
  public PinDigitsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private PinDigitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 9 (edt_digit_1) becomes the edit text and slot 0 the root LinearLayout. Slots 10, 2 and
    // 1 become the error, sub and main texts.
    this(bindingComponent, root, (AppCompatEditText) bindings[9], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (LinearLayout) bindings[0], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
