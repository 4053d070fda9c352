/*
 * Binds the views of one layout into EditInputBinding with no variables handled, keeping a dirty
 * flag guarded by synchronized(this). Construction starts at the DataBindingComponent constructor,
 * which maps the tree into eleven slots. The private constructor picks seven of those slots for
 * the public constructor, clears the root's tag, registers itself on the root and calls
 * invalidateAll to mark it dirty and request a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class GochatIdBinding extends EditInputBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0 by Java default, is set to -1 once the delegating constructor returns, and is set
   * to 1 by invalidateAll; any nonzero value makes hasPendingBindings return true.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rl_display_name, 2);
    sViewsWithIds.put(R.id.edt_gochat_id, 3);
    sViewsWithIds.put(R.id.ln_count_gochat_id, 4);
    sViewsWithIds.put(R.id.tv_char_count_gochat_id, 5);
    sViewsWithIds.put(R.id.iv_cancel_text_gochat_id, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.ln_validation_container, 8);
    sViewsWithIds.put(R.id.ln_alphanumeric_validate, 9);
    sViewsWithIds.put(R.id.ln_character_long_validate, 10);
  }

  public GochatIdBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout,
      EditText editText, AppCompatImageView imageView, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, GcToolbar toolbar, TextView textView) {
    super(bindingComponent, root, coordinatorLayout, editText, imageView, firstLinearLayout,
        secondLinearLayout, toolbar, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  public GochatIdBinding(DataBindingComponent bindingComponent, View root) {
    // Ten ids fill slots 1 to 10 after the root in slot 0, which is why eleven entries are
    // requested.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private GochatIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 4, 7 and 8 are mapped but not passed on. The two layouts come from slots 9 and 10
    // (R.id.ln_alphanumeric_validate and R.id.ln_character_long_validate), and the text view is
    // slot 5, R.id.tv_char_count_gochat_id.
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (EditText) bindings[3], (AppCompatImageView) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (GcToolbar) bindings[1], (TextView) bindings[5]);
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
