/*
 * Binds a checkable card row with a checker area, a card and message text. The two-argument
 * constructor runs mapBindings over the inflated tree, passes the views to the base class, tags
 * the root with this binding and calls invalidateAll. Because no variables or fields are bound,
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class CheckableItemBinding extends ChatCardBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * ids take slots 1 to 4 and the array size is 5.
   */
  public static final SparseIntArray VIEWS;
  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.ln_checker, 1);
    VIEWS.put(R.id.iv_checker, 2);
    VIEWS.put(R.id.card_view, 3);
    VIEWS.put(R.id.tv_message, 4);
  }

  /**
   * Nonzero means a rebind is pending; it is read and written under this object's monitor.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Builds the binding from views that are already resolved; it sets no tag and leaves mDirtyFlags
   * at 0, so hasPendingBindings reports false until invalidateAll runs.
   */
  public CheckableItemBinding(Object bindingComponent, View root, MaterialCardView cardView,
      ConstraintLayout rootLayout, LinearLayout checkerLayout, TextView messageText) {
      super(bindingComponent, root, cardView, rootLayout, checkerLayout, messageText);
  }

  public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS));
  }

  private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the ConstraintLayout; the casts throw ClassCastException if
    // the layout's view types change.
    this(bindingComponent, root, (MaterialCardView) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[4]);
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Lets the data binding library find this binding from the root view later.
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
