/*
 * Binds a list screen with a no-result panel, a header bar, a swipe-refresh list and a progress
 * bar, and no data variables. The constructor maps 10 slots, passes five to the base class, clears
 * the slot-0 RelativeLayout's tag, registers itself on the root and calls invalidateAll(). After
 * that, invalidateAll() sets dirtyFlags, executeBindings() clears it and hasPendingBindings()
 * reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

public final class SearchResultsBinding extends ListLoadingBinding {


    public static final SparseIntArray viewIds;
    /**
     * Starts at -1. The invalidateAll() call at the end of the constructor leaves it at 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ln_no_result, 1);
        viewIds.put(R.id.iv_no_result, 2);
        viewIds.put(R.id.tv_no_result_message, 3);
        viewIds.put(R.id.ln_bar, 4);
        viewIds.put(R.id.tv_name, 5);
        viewIds.put(R.id.fl_body, 6);
        viewIds.put(R.id.swipe_refresh, 7);
        viewIds.put(R.id.rv_items, 8);
        viewIds.put(R.id.progress, 9);
    }

    public SearchResultsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 slots: slot 0 plus ids 1 to 9 from viewIds, with no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // Receives the views mapped by index and hands them to the base binding.
    private SearchResultsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {

        // Slots follow the base's parameter order: bar 4, no-result panel 1, progress 9, list 8
        // and refresh 7.
        super(bindingComponent, root,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[9],
                (RecyclerView) bindings[8],
                (SwipeRefreshLayout) bindings[7]);

        RelativeLayout layoutSearch = (RelativeLayout) bindings[0];

        layoutSearch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty state, and no view changes.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind() below is called outside the lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
