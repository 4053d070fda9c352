package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R.ViewIds;

public final class OaListBindingImpl extends ButtonListBinding4 {

  /**
   * Slots 1 to 4 hold the list, the empty container, the empty text and the add button. Slot 0 is
   * the root, so there are 5 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(ViewIds.rv_items, 1);
    sViewsWithIds.put(ViewIds.ln_empty, 2);
    sViewsWithIds.put(ViewIds.tv_empty, 3);
    sViewsWithIds.put(ViewIds.btn_add_oa, 4);
  }

  public OaListBindingImpl(View view, androidx.databinding.c_2 bindingComponent) {
    // 5 is the root slot plus the four ids registered above.
    this(view, bindingComponent, ViewDataBinding.j(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private OaListBindingImpl(View view, androidx.databinding.c_2 bindingComponent, Object[] bindings) {
    // The argument order is button, empty container, list, which is not slot order.
    super(bindingComponent, view, ((MaterialButton) bindings[4]), ((LinearLayout) bindings[2]), ((RecyclerView) bindings[1])
    );
    AppCompatTextView emptyState = (AppCompatTextView) bindings[3];
    ((FrameLayout) bindings[0]).setTag(null);
    // The root's tag is cleared before this binding is stored under the dataBinding id.
    view.setTag(ViewIds.dataBinding, this);
    // A new instance is pending, because h() sets the flag to 1.
    h();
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
      // The check runs under the lock that guards every write to the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void h() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    k();
  }
}
