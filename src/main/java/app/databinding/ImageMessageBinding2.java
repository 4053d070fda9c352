/*
 * Binds an item layout with an image and two text views under a CoordinatorLayout root. The public
 * constructor maps four slots. The private one passes the two texts to the parent, clears the
 * root's tag, stores this binding on the root and invalidates. One dirty flag, locked on the
 * object, connects invalidateAll, executeBindings and hasPendingBindings, and no data reaches the
 * views through them.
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

public final class ImageMessageBinding2 extends TwoTextItemBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_message, 3);
    }

    /**
     * A nonzero value means pending: -1 on creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;


    public ImageMessageBinding2(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, then the image, title and message at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ImageMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the message text from slot 3 before the title text from slot 2.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        CoordinatorLayout newCoord = (CoordinatorLayout) bindings[0];
        newCoord.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
