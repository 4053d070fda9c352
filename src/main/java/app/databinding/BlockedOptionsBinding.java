package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class BlockedOptionsBinding extends ViewOnlyBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending from construction. The invalidateAll() call in the constructor
   * then replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ln_unblock, 3);
    sViewsWithIds.put(R.id.iv_unblock_icon, 4);
    sViewsWithIds.put(R.id.tv_unblock, 5);
    sViewsWithIds.put(R.id.ln_delete, 6);
    sViewsWithIds.put(R.id.iv_delete_icon, 7);
    sViewsWithIds.put(R.id.tv_delete, 8);
  }

  public BlockedOptionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 9 slots means slot 0, the CardView, plus the eight ids mapped to 1..8. A new id in
    // sViewsWithIds needs this count raised.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Takes the views already mapped from the layout before the super constructor runs.
  private BlockedOptionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // These casts check each slot's type at construction. A mismatch throws ClassCastException.
    final AppCompatImageView ivDeleteIcon = (AppCompatImageView) bindings[7];
    final AppCompatImageView ivUnblockIcon = (AppCompatImageView) bindings[4];
    final LinearLayout lnDelete = (LinearLayout) bindings[6];
    final LinearLayout lnTitle = (LinearLayout) bindings[1];
    final LinearLayout lnUnblock = (LinearLayout) bindings[3];
    final AppCompatTextView tvDelete = (AppCompatTextView) bindings[8];
    final AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
    final AppCompatTextView tvUnblock = (AppCompatTextView) bindings[5];
    final CardView cardView = (CardView) bindings[0];
    cardView.setTag(null);
    // Lets the binding be found from its root view under the dataBinding key.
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
