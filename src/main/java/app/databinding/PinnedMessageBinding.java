/*
 * Binds a layout whose root is a RelativeLayout. The two-argument constructor has mapBindings()
 * fill a 14-slot array by view id, then chains through the private and public constructors so that
 * RecyclerCardBinding receives eleven of those views. After that it sets the flags, clears slot
 * 0's tag, tags the root with this binding and runs invalidateAll(). The thirteen-argument
 * constructor skips all of these steps and only forwards views. The dirtyFlags value is the only
 * state, guarded by the object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

public final class PinnedMessageBinding extends RecyclerCardBinding {
    /**
     * The ids take slots 1 to 13; slot 0 is not in this map.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * The mapping constructor sets this to -1 and then, through invalidateAll(), to 1.
     */
    public long dirtyFlags;

    static {
        indexByViewId.put(R.id.ln_scroll_view, 1);
        indexByViewId.put(R.id.rv_scroll_pin_view, 2);
        indexByViewId.put(R.id.cv_pin_media, 3);
        indexByViewId.put(R.id.iv_pin_media, 4);
        indexByViewId.put(R.id.iv_pin_video, 5);
        indexByViewId.put(R.id.tv_pin_header, 6);
        indexByViewId.put(R.id.ic_pin_content, 7);
        indexByViewId.put(R.id.tv_pin_message, 8);
        indexByViewId.put(R.id.tv_pin_content_name, 9);
        indexByViewId.put(R.id.fr_end, 10);
        indexByViewId.put(R.id.ln_pin_list, 11);
        indexByViewId.put(R.id.iv_pin_list, 12);
        indexByViewId.put(R.id.ln_close, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * This constructor neither sets dirtyFlags nor calls invalidateAll(), so this reflects only later calls to
     * invalidateAll() or executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flags to 1 under the lock, then calls requestRebind() after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Passes the views straight to RecyclerCardBinding; the root is not tagged and no rebind is
     * requested.
     */
    public PinnedMessageBinding(Object component, View view, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(component, view, cardView, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, linearLayout2, relativeLayout, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }

    public PinnedMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the thirteen mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, indexByViewId));
    }

    private PinnedMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 3, 7, 4, 5, 13, 11, 0, 2, 9, 6, 8, so for example the image in slot 7
        // comes before those in slots 4 and 5; each cast throws ClassCastException if the view at
        // that id has another type.
        this(bindingComponent, root, (CardView) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (RelativeLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
