package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class DeleteMessageBinding extends ThreePanelHeaderBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending from construction. The invalidateAll() call in the constructor
   * then replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_background, 1);
    sViewsWithIds.put(R.id.ln_dialog, 2);
    sViewsWithIds.put(R.id.ln_delete_for_me, 3);
    sViewsWithIds.put(R.id.tv_delete_for_me, 4);
    sViewsWithIds.put(R.id.ln_delete_for_me_and_friend, 5);
    sViewsWithIds.put(R.id.tv_delete_for_me_and_friend, 6);
    sViewsWithIds.put(R.id.ln_delete_for_me_and_everyone, 7);
    sViewsWithIds.put(R.id.tv_delete_for_me_and_everyone, 8);
    sViewsWithIds.put(R.id.guideline, 9);
  }

  public DeleteMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 10 slots means slot 0 plus the nine ids mapped to 1..9. The private constructor reads
    // bindings[0] to bindings[9], so the count must cover the highest mapped value.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, so they can be handed to the super constructor.
  private DeleteMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast must match the view type at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[7],
        (LinearLayout) bindings[5], (AppCompatTextView) bindings[6], (View) bindings[1]);
    final Guideline guideline = (Guideline) bindings[9];
    final LinearLayout lnDialog = (LinearLayout) bindings[2];
    final AppCompatTextView tvDeleteForMe = (AppCompatTextView) bindings[4];
    final AppCompatTextView tvDeleteForMeAndEveryone = (AppCompatTextView) bindings[8];
    final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    // Stores this binding on the root view under the dataBinding key, so it can be found from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after both tags are set, so the binding starts with work pending.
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
