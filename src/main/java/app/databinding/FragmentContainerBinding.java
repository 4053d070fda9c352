package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class FragmentContainerBinding extends CoordinatorRootBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 1 before
     * construction ends.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.fragment_container,1);

    }

    public FragmentContainerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A slot count of 2 covers the root in slot 0 and fragment_container in slot 1. The count
        // must exceed the highest index in viewIndices.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentContainerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Throws ClassCastException if the layout root is not a CoordinatorLayout.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0]);
        // Cast only to check the view type.
        FrameLayout fragmentContainer = (FrameLayout) bindings[1];
        // Clears the plain tag on the root layout. The keyed tag set next is stored separately and
        // is not affected.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the requested rebind sees a fully built binding.
        invalidateAll();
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
        synchronized (this) {
            dirtyFlags = 0;
        }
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
