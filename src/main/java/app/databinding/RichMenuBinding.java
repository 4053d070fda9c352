/*
 * Binds a menu panel layout by letting mapBindings fill 15 slots through viewIdIndex and passing
 * eleven cast slots to MediaPreviewBinding. The private constructor also clears the tag on the
 * LinearLayout in slot 0, tags the root with this binding and calls invalidateAll(). dirtyFlags,
 * read and written under the object's lock, goes to 1 there and back to 0 in executeBindings().
 * setVariable and onFieldChange change nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class RichMenuBinding extends MediaPreviewBinding  {

    /**
     * Starts with every bit set, but invalidateAll() in the constructor replaces this with 1.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Ids map to slots 1 to 14, and the 15 in the mapBindings call is that top slot plus one.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(R.id.ln_rich_menu, 1);
        viewIdIndex.put(R.id.iv_rich_menu, 2);
        viewIdIndex.put(R.id.ln_rich_menu_loading, 3);
        viewIdIndex.put(R.id.progress, 4);
        viewIdIndex.put(R.id.ln_rich_menu_no_internet, 5);
        viewIdIndex.put(R.id.tv_empty, 6);
        viewIdIndex.put(R.id.btn_retry, 7);
        viewIdIndex.put(R.id.ln_all_menu, 8);
        viewIdIndex.put(R.id.ln_menu, 9);
        viewIdIndex.put(R.id.tv_title_menu, 10);
        viewIdIndex.put(R.id.btn_arrow_menu, 11);
        viewIdIndex.put(R.id.iv_arrow_menu, 12);
        viewIdIndex.put(R.id.btn_short_keyboard, 13);
        viewIdIndex.put(R.id.iv_short_keyboard_menu, 14);
    }

    /**
     * Root comes before the binding component here; the private constructor takes them the other
     * way round.
     */
    public RichMenuBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndex));
    }

    private RichMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.btn_retry maps to 7, so bindings[7] becomes the MaterialButton
        // argument; slots 6, 8 and 11 are mapped but not passed.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (gochat.thai.app.presentation.chat.ClickableAreaImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, once dirtyFlags already holds 1.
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
