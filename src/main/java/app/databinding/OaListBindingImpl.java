/*
 * Binds a list screen with a RecyclerView, an empty-state layout and an add button. The
 * constructor maps five slots by id and passes the button, empty layout and list to
 * ButtonListBinding4, keeping the empty text only as a local. It then tags the root FrameLayout
 * and calls invalidateAll(); executeBindings() only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class OaListBindingImpl extends ButtonListBinding4 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits set until the constructor's invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rv_items, 1);
    sViewsWithIds.put(R.id.ln_empty, 2);
    sViewsWithIds.put(R.id.tv_empty, 3);
    sViewsWithIds.put(R.id.btn_add_oa, 4);
  }

  public OaListBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots: the root FrameLayout plus the four ids above.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private OaListBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Passed in the order ButtonListBinding4 expects: the button from slot 4, the empty layout
    // from slot 2 and the list from slot 1.
    super(bindingComponent, view, ((MaterialButton) bindings[4]), ((LinearLayout) bindings[2]), ((RecyclerView) bindings[1])
    );
    AppCompatTextView emptyState = (AppCompatTextView) bindings[3];
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // A new instance is pending, because invalidateAll() sets the flag to 1.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
