/*
 * Binds a layout under WebViewBinding: a ConstraintLayout root with a radio group of options, a
 * WebView, an agree MaterialButton and a cancel text view, with nothing bound from variables. The
 * constructor maps the views, hands three of them to the superclass, clears the root's layout tag,
 * registers itself and calls invalidateAll(). From then on mDirtyFlags, read and written under the
 * object's lock, is the only state.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class ReportBindingImpl extends WebViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indices the constructor reads; the root takes index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.nest_content, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rdo_spam, 4);
        sViewsWithIds.put(R.id.rdo_sexual, 5);
        sViewsWithIds.put(R.id.rdo_other_harass, 6);
        sViewsWithIds.put(R.id.rdo_other, 7);
        sViewsWithIds.put(R.id.wv_report_dest, 8);
        sViewsWithIds.put(R.id.ln_title, 9);
        sViewsWithIds.put(R.id.ln_btn, 10);
        sViewsWithIds.put(R.id.btn_agree, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ReportBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 slots hold the twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The agree button, cancel text and WebView come from slots 11, 12 and 8, passed in the
        // superclass parameter order.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.webkit.WebView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Done after the root's plain tag is cleared and before invalidateAll(), so the binding starts dirty.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty again.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value, stores nothing and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change requests a rebind.
    return false;
  }
}
