/*
 * Binds a topic detail screen: a CoordinatorLayout root with an AppBarLayout and MaterialToolbar,
 * a swipe-to-refresh RecyclerView, no-result and page-not-found panels, an image, two texts and a
 * back button. mapBindings gathers twelve slots, and seven views go up to ListWithToolbarBinding
 * in its parameter order. The constructor tags the root with this binding before invalidateAll
 * sets a dirty flag and schedules a rebind. With no variables, executeBindings only clears the
 * flag, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class TopicDetailBinding extends ListWithToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Eleven ids fill slots 1 to 11, with the root at 0, hence the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.v_line_no_result, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_items, 5);
        sViewsWithIds.put(R.id.ln_no_result, 6);
        sViewsWithIds.put(R.id.ln_page_not_found, 7);
        sViewsWithIds.put(R.id.iv_pic_result_country_code, 8);
        sViewsWithIds.put(R.id.tv_topic, 9);
        sViewsWithIds.put(R.id.tv_content_country_code, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
    }

    public TopicDetailBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private TopicDetailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: the back button from 11, root 0, no-result
        // panel 6, toolbar 2, list 5, refresh 4 and the v_line_no_result view from slot 3 go up.
        super(bindingComponent, view, (MaterialButton) bindings[11], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[6], (MaterialToolbar) bindings[2], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (View) bindings[3]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[10];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[9];
        this.mDirtyFlags = -1;
        // rootLayout is the view from slot 0, so this clears the root's layout tag.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock that invalidateAll and executeBindings write under.
            // Java does not guarantee that an unsynchronized long is read in one piece, so the
            // lock keeps a half-written value from being seen.
            return 0L != this.mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
