package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

public final class MemberListBinding2 extends ListEmptyBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings() returns. Slot numbers must match the casts
   * in the private constructor.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with all 64 bits set. The constructor's invalidateAll() call then replaces this with 1.
   */
  public long dirtyFlags = -1L;

  public MemberListBinding2(final View rootView,
      final DataBindingComponent component) {
    // 3 slots: slot 0 is the root LinearLayout, and slots 1 and 2 come from viewIds.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIds));
  }

  // Takes the views mapped once from the layout.
  private MemberListBinding2(final View rootView,
      final DataBindingComponent component,
      final Object[] viewBindings) {
    super(component, rootView, (RecyclerView) viewBindings[2], (TextView) viewBindings[1]);

    ((LinearLayout) viewBindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.rv_member, 2);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
