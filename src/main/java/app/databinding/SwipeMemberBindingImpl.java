/*
 * Binds a swipeable member row whose hidden side is an included item_swipe_delete layout with its
 * own binding. The constructor maps ten slots using both includes and ids, and passes the included
 * binding and the views up to SwipeRevealBinding. It then adopts the included binding as
 * contained, tags the views and invalidates. executeBindings(), hasPendingBindings() and
 * invalidateAll() each act on this binding's flag and then on the include's, so the pair is
 * refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.snocko.goochat.R;

public final class SwipeMemberBindingImpl extends SwipeRevealBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 1, the LinearLayout, contains the item_swipe_delete include, whose binding is stored in
    // slot 2.
    sIncludes.setIncludes(1, new String[] {"item_swipe_delete"}, new int[] {2}, new int[] { R.layout.item_swipe_delete});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_delete_member, 3);
    sViewsWithIds.put(R.id.rl_content, 4);
    sViewsWithIds.put(R.id.ln_minus, 5);
    sViewsWithIds.put(R.id.iv_minus, 6);
    sViewsWithIds.put(R.id.tv_optional_name, 7);
    sViewsWithIds.put(R.id.tv_optional_bank_no, 8);
    sViewsWithIds.put(R.id.iv_next, 9);
  }

  public SwipeMemberBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Ten slots, matching sIncludes: the root, the include's parent and binding in slots 1 and 2,
    // and the seven ids in slots 3 to 9.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private SwipeMemberBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, ((LinearTextBinding) bindings[2]), ((AppCompatTextView) bindings[9]), ((LinearLayout) bindings[1]), ((FrameLayout) bindings[5]), ((RelativeLayout) bindings[4]), ((SwipeRevealLayout) bindings[3]), ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[7])
    );
    AppCompatImageView ivMinus = (AppCompatImageView) bindings[6];
    // link the included layout's binding back to this one
    ViewDataBinding included = this.include;
    // setContainedBinding() makes this binding the include's container, so the include's rebind
    // requests go through this binding; the step is skipped when the field is null.
    if (included != null) {
      setContainedBinding(included);
    }
    this.layoutContent.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // The include's executePendingBindings() runs after this binding's own flag is cleared, outside the lock.
    executeBindingsOn(include);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released, so pending work in the include alone also makes this
    // return true.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Uses 0x2, unlike the 0x1 elsewhere. hasPendingBindings() only tests for non-zero, so either value marks
      // pending.
      mDirtyFlags = 0x2L;
    }
    // The include is marked through its own invalidateAll() before requestRebind() runs here.
    include.invalidateAll();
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
