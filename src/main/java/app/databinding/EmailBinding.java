/*
 * Binds the views of one layout into ToolbarTextBinding, with a dirty flag as this class's only
 * state and no variables handled. The public constructor maps the view tree into nine slots. The
 * private constructor then casts those slots into the superclass, clears the root's tag, registers
 * itself on the root and calls invalidateAll. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings later just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class EmailBinding extends ToolbarTextBinding {
  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
   * so eight ids need nine entries.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Field initializers run after the superclass constructor, so this holds -1 only until the
   * constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ln_main, 2);
    sViewsWithIds.put(R.id.txt_email, 3);
    sViewsWithIds.put(R.id.txt_status_email, 4);
    sViewsWithIds.put(R.id.iv_alert, 5);
    sViewsWithIds.put(R.id.txt_verify_email, 6);
    sViewsWithIds.put(R.id.txt_change_email, 7);
    sViewsWithIds.put(R.id.txt_delete_email, 8);
  }

  public EmailBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private EmailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots follow the table above: R.id.iv_alert maps to 5, so bindings[5] is passed first, as
    // the image view.
    super(bindingComponent, root, (AppCompatImageView) bindings[5], (GcToolbar) bindings[1],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6]);
    LinearLayout lnMain = (LinearLayout) bindings[2];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
