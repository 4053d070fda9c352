/*
 * Binds a message dialog layout: a root CoordinatorLayout with an image, a title and a message
 * text. Construction maps 4 slots once and passes the message view (slot 3), then the title view
 * (slot 2), to TwoLineTextBinding. It then tags the root and calls invalidateAll(). dirtyFlags,
 * guarded by this object's lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class MessageDialogBinding extends TwoLineTextBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Set to -1 by the field initializer once the superclass constructor returns; the constructor's
   * invalidateAll() then makes it 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.imageView, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_message, 3);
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

  public MessageDialogBinding(final View rootView,
      final DataBindingComponent component) {
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIds));
  }

  // Takes the views mapped once from the layout.
  private MessageDialogBinding(final View rootView,
      final DataBindingComponent component,
      final Object[] viewBindings) {
    super(component, rootView, (AppCompatTextView) viewBindings[3], (AppCompatTextView) viewBindings[2]);
    ImageView imageView = (ImageView) viewBindings[1];

    ((CoordinatorLayout) viewBindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
