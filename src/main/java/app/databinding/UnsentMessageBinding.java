package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class UnsentMessageBinding extends TwoLabelBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit. The invalidateAll() call in the constructor then replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_unsent_view, 1);
    sViewsWithIds.put(R.id.ln_message_unsent, 2);
    sViewsWithIds.put(R.id.tv_unsent_name, 3);
    sViewsWithIds.put(R.id.tv_unsent_message, 4);
  }

  public UnsentMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 5 slots means slot 0, a LinearLayout, plus the ids mapped to 1..4.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, so they can be handed to the super constructor.
  private UnsentMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 4 (tv_unsent_message) is passed before slot 3 (tv_unsent_name). Both are
    // AppCompatTextView, so swapping them would still compile.
    super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[3]);
    final View dividerUnsentView = (View) bindings[1];
    final LinearLayout lnMessageUnsent = (LinearLayout) bindings[2];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // Bindings are pending while any dirty flag is set.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks everything dirty before calling requestRebind().
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
