/*
 * Binds a pull-to-refresh file list, made of a refresh container, a list and an empty-state block
 * with a title and a detail text, to RefreshListBinding2 with no bound variables. mapBindings
 * fills 6 slots. The private constructor reorders the slots into the public constructor's
 * parameter order, clears the root's plain tag, stores the keyed binding tag and invalidates.
 * dirtyFlags, under the instance lock, is the only state: it is 1 while a rebind is pending and 0
 * after executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

public final class FileListBinding extends RefreshListBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The ids take slots 1 to 5, and slot 0 is the FrameLayout root.
        sparseIntArray.put(R.id.swipe_refresh, 1);
        VIEW_IDS.put(R.id.rv_files, 2);
        VIEW_IDS.put(R.id.ln_empty, 3);
        VIEW_IDS.put(R.id.tv_empty_title, 4);
        VIEW_IDS.put(R.id.tv_empty_detail, 5);
    }

    /**
     * With no variables, this pass only marks the binding clean.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true until the first scheduled rebind has run.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind defers the work, so this call returns before executeBindings runs.
        requestRebind();
    }

    /**
     * The private constructor reaches this overload because a DataBindingComponent is also an
     * Object.
     */
    public FileListBinding(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout,
                           RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
                           AppCompatTextView textView1, AppCompatTextView textView2) {
        super(obj, view, frameLayout, linearLayout, recyclerView, swipeRefreshLayout, textView1, textView2);
    }

    public FileListBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are the root plus the five ids, and every slot is handed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 0 (root), 3 (empty block), 2 (list), 1 (refresh container), 5 and 4.
        // As a result textView1 receives tv_empty_detail and textView2 receives tv_empty_title.
        this(bindingComponent, root, (FrameLayout) bindings[0], (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // This is assigned after the chained constructor returns, and invalidateAll then sets it
        // to 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  /**
   * Any variable id is reported as accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
