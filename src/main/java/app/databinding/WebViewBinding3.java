/*
 * Binds a web-view screen with a toolbar on a CoordinatorLayout root. mapBindings fills four slots
 * from viewIds, and the root, toolbar and WebView go to WebViewBinding2. dirtyFlags tracks whether
 * a bind pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class WebViewBinding3 extends WebViewBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.linearLayout, 2);
        viewIds.put(R.id.webView, 3);
    }

    public WebViewBinding3(View view, androidx.databinding.DataBindingComponent component) {
        // Four slots: the root at 0 and the three mapped ids.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private WebViewBinding3(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (CoordinatorLayout) bindings[0], (GcToolbar) bindings[1], (WebView) bindings[3]);
        // View kept only for its type check.
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        // Relies on WebViewBinding2 having set coordinatorLayout before this line runs.
        coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 1 and calls requestRebind to schedule the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; no views are updated.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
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
