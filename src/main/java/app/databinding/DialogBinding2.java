/*
 * Binds a dialog card with title, message, cancel and confirm texts. mapBindings fills a five-slot
 * array, the views go to the base class, and the root is tagged with this binding. mDirtyFlags
 * starts at -1 from its initializer, which runs after the super call. invalidateAll then sets it
 * to 1 and schedules a rebind that only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class DialogBinding2 extends FourTextBinding {
  public static final SparseIntArray VIEWS;
  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.tv_title, 1);
    VIEWS.put(R.id.tv_message, 2);
    VIEWS.put(R.id.tv_cancel_button, 3);
    VIEWS.put(R.id.tv_confirm_button, 4);
  }

  public long mDirtyFlags = -1L;

  public DialogBinding2(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS));
  }
  private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's parameter order, not slot order: cancel button
      // (3), confirm button (4), message (2), title (1).
      super(bindingComponent, root
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          );
      ((CardView) bindings[0]).setTag(null);
      // The root in slot 0 must be a CardView or the cast above fails before this tag is set.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
