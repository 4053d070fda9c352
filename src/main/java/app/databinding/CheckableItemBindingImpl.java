package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R.ViewIds;

public final class CheckableItemBindingImpl extends TextRowBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0. The constructor does not call h(), so g() returns false until h() is called.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(ViewIds.guideline_center, 1);
    sViewsWithIds.put(ViewIds.ln_checker, 2);
    sViewsWithIds.put(ViewIds.iv_checker, 3);
    sViewsWithIds.put(ViewIds.card_view, 4);
    sViewsWithIds.put(ViewIds.tv_message, 5);
  }

  @Override
  public final void d() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void h() {
    synchronized(this) {
      // Any non-zero value makes g() report pending.
      mDirtyFlags = 0x1L;
    }
    k();
  }

  /**
   * The argument order differs from the other implementations: view first, binding component last.
   */
  public CheckableItemBindingImpl(View view, LinearLayout checkerLayout, TextView messageText, ConstraintLayout cardView, Object bindingComponent) {
    super(view, checkerLayout, messageText, cardView, bindingComponent);
  }

  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(root, (LinearLayout) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[0], bindingComponent);
    this.dirtyFlags = -1L;
    this.rootView.setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    invalidateAll();
  }
}
