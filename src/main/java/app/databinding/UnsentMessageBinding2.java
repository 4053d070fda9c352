/*
 * Binds a row layout to ChatTimeBinding with no data expressions, keeping only dirtyFlags as
 * state. The two-argument constructor maps the tree into a five-slot array through viewIds and
 * passes the root LinearLayout and two text views on. The three-view constructor only forwards, so
 * tagging and invalidation happen solely on the mapped path.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class UnsentMessageBinding2 extends ChatTimeBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at 0; only the mapped constructor sets it to -1 and then to 1 through invalidateAll.
   */
  public long dirtyFlags;

  static {
    viewIds.put(R.id.divider_unsent_view, 1);
    viewIds.put(R.id.ln_message_unsent, 2);
    viewIds.put(R.id.tv_unsent_name, 3);
    viewIds.put(R.id.tv_unsent_message, 4);
  }

  public UnsentMessageBinding2(Object bindingComponent, View root, LinearLayout lnMessageUnsent,
      AppCompatTextView tvUnsentName, AppCompatTextView tvUnsentMessage) {
    // On its own this constructor sets no tags and leaves dirtyFlags at 0, so hasPendingBindings
    // reports false.
    super(bindingComponent, root, lnMessageUnsent, tvUnsentName, tvUnsentMessage);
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
      dirtyFlags = 0L;
    }
  }

  public UnsentMessageBinding2(DataBindingComponent bindingComponent, View root) {
    // Five slots cover slot 0 for the root and the ids placed in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private UnsentMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 1, so a new instance reports pending bindings until executeBindings
    // runs.
    invalidateAll();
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
