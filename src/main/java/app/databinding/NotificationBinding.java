/*
 * Binds the notification layout. Three view ids take slots 1 to 3 in a four-slot array from
 * mapBindings, with the root CoordinatorLayout at 0. The two text views are passed to the
 * TwoTextBinding constructor, and the image is only cast. dirtyFlags is the whole binding state,
 * set to 1 by invalidateAll together with a rebind request and reset to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class NotificationBinding extends TwoTextBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_message, 3);
    }

    public NotificationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, null, viewIdMap));
    }

    private NotificationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] mapped) {
        // tv_message in slot 3 goes before tv_title in slot 2, following the superclass parameter
        // order rather than the id table.
        super(
                bindingComponent,
                root,
                (AppCompatTextView) mapped[3],
                (AppCompatTextView) mapped[2]
        );
        this.dirtyFlags = -1L;
        // This view is cast but not kept.
        ImageView image = (ImageView) mapped[1];
        ((CoordinatorLayout) mapped[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Written under the lock so that a concurrent hasPendingBindings sees either the old value
        // or the new one.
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
