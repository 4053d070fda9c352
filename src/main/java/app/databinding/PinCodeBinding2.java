/*
 * Binds a layout's root CoordinatorLayout, PinCodeLayout and PinKeyboardLayout into
 * PinScreenBinding. The public constructor maps five slots. The private one passes three of them
 * to the superclass, clears a tag, registers the binding on the root and calls invalidateAll. With
 * no variables handled, binding work is only setting and clearing a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.PinCodeLayout;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;

public final class PinCodeBinding2 extends PinScreenBinding {
  /**
   * Four ids in slots 1 to 4, plus the root in slot 0, give the five entries requested from
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds -1 from its initializer only until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_content, 1);
    sViewsWithIds.put(R.id.guideline_icon, 2);
    sViewsWithIds.put(R.id.cv_pin, 3);
    sViewsWithIds.put(R.id.cv_pin_keyboard, 4);
  }

  public PinCodeBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PinCodeBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // R.id.cv_pin maps to 3 and R.id.cv_pin_keyboard to 4, which is why those slots are cast to
    // PinCodeLayout and PinKeyboardLayout.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (PinCodeLayout) bindings[3],
        (PinKeyboardLayout) bindings[4]);
    Guideline guidelineIcon = (Guideline) bindings[2];
    LinearLayout rlContent = (LinearLayout) bindings[1];
    this.containerPinCode.setTag(null);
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
