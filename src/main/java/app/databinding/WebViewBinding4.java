/*
 * Binds a web page screen. mapBindings fills four slots. The CoordinatorLayout, the toolbar and
 * the WebView go through the public constructor to WebViewToolbarBinding, while slot 2 is left
 * unused. The private constructor then sets the flags, clears the slot-0 tag, registers the
 * binding and requests a rebind. No variables are bound, so a rebind only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class WebViewBinding4 extends WebViewToolbarBinding {
    /**
     * Has no initializer, so it is 0 until the private constructor sets it to -1. invalidateAll
     * then sets it to 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIndices;

    static {
        // Ids take slots 1 to 3. Slot 0 comes from the root view's tag.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar,1);
        viewIndices.put(R.id.linearLayout,2);
        viewIndices.put(R.id.webView,3);
    }

    public WebViewBinding4(Object _bindingComponent, View _root, CoordinatorLayout mContainerDisplayName, GcToolbar mToolbar ,WebView mWebView) {
        // The parameters are already typed, so these casts change nothing.
        super(_bindingComponent, _root, (CoordinatorLayout) mContainerDisplayName, (GcToolbar) mToolbar , (WebView) mWebView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Guarded by this, the lock hasPendingBindings and executeBindings also take.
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
            // There are no variables to apply, so the flag reset is the whole rebind.
            dirtyFlags = 0;
        }

    }

    public WebViewBinding4(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 plus the ids 1 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (linearLayout) is neither passed nor cast, so its view type is never checked.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (GcToolbar) bindings[1], (WebView) bindings[3]);
        // Runs after this(...) returns, since nothing may come before that call.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on root for later lookup.
        root.setTag(R.id.dataBinding, this);
        // Finishes construction with the flag at 1 and a rebind scheduled.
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
