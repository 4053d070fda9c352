package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R.ViewIds;

public final class MessageDialogBinding extends TwoLineTextBinding {

  /**
   * Maps view ids to slots 1 to 3. Changing a slot means changing the matching cast, or
   * construction fails with ClassCastException.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIds.put(ViewIds.imageView, 1);
    viewIds.put(ViewIds.tv_title, 2);
    viewIds.put(ViewIds.tv_message, 3);
  }

  @Override
  public final void d() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void h() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    k();
  }

  public MessageDialogBinding(final View rootView,
      final DataBindingComponent component) {
    // 4 slots: slot 0 is the CoordinatorLayout root, and slots 1 to 3 come from viewIds.
    this(rootView, component, ViewDataBinding.j(component, rootView, 4, null, viewIds));
  }

  // Takes the views mapped once from the layout.
  private MessageDialogBinding(final View rootView,
      final DataBindingComponent component,
      final Object[] viewBindings) {
    // The message view (slot 3) is passed before the title view (slot 2).
    super(component, rootView, (AppCompatTextView) viewBindings[3], (AppCompatTextView) viewBindings[2]);
    ImageView imageView = (ImageView) viewBindings[1];

    ((CoordinatorLayout) viewBindings[0]).setTag(null);
    rootView.setTag(ViewIds.dataBinding, this);
    h();
  }
}
