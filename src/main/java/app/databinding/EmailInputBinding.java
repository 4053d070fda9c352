/*
 * Binds an email entry screen (toolbar, main panel, input field, error icon and two texts) to
 * EditTitleToolbarBinding, with no variables. The public constructor maps eight slots through
 * VIEW_ID_MAP. The private one casts six of them into the superclass, clears the tag on the slot-0
 * CoordinatorLayout, tags the root with this binding and marks it dirty. dirtyFlags records
 * pending work under the instance lock: it is 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class EmailInputBinding extends EditTitleToolbarBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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

  public EmailInputBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
  }

  private EmailInputBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments are positional: edt_email (slot 4) comes first, then iv_error_status (5), ln_main
    // (2), toolbar (1), tv_error_status (7) and tv_notice (6).
    super(bindingComponent, root, (AppCompatEditText) bindings[4]
,(AppCompatImageView) bindings[5]
,(LinearLayout) bindings[2]
,(GcToolbar) bindings[1]
,(AppCompatTextView) bindings[7]
,(AppCompatTextView) bindings[6]
);
   ((CoordinatorLayout) bindings[0]).setTag(null);


    // Tagging the root under R.id.dataBinding lets the library find this binding from the view.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
static {VIEW_ID_MAP.put(R.id.toolbar, 1);
VIEW_ID_MAP.put(R.id.ln_main, 2);
VIEW_ID_MAP.put(R.id.iv_email, 3);
VIEW_ID_MAP.put(R.id.edt_email, 4);
VIEW_ID_MAP.put(R.id.iv_error_status, 5);
VIEW_ID_MAP.put(R.id.tv_notice, 6);
VIEW_ID_MAP.put(R.id.tv_error_status, 7);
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
