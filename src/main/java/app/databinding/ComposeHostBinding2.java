/*
 * Binds a layout made of a root FrameLayout around one ComposeView with the id composeView.
 * Construction takes two steps. The public constructor asks mapBindings for a two-slot array, and
 * the private one passes slot 1 to the superclass, clears the tag on slot 0, stores itself under
 * R.id.dataBinding on the root and calls invalidateAll. Nothing is bound beyond dirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ComposeHostBinding2 extends ComposeHostBindingB {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.composeView, 1);
  }
  /**
   * Starts with every bit set because field initializers run after the superclass constructor. The
   * constructor's invalidateAll then narrows it to 1, and a binding pass clears it to 0.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public ComposeHostBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
  }

  // Takes the views already mapped from the layout.
  private ComposeHostBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ComposeView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
