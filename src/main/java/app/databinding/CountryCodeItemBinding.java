/*
 * Binds a country-code list row. mapBindings fills a seven-slot array from viewIds, and the
 * constructor passes the spacer views, the flag image, and the name and dialing-code texts to
 * StatusBarBinding. A single dirtyFlags word tracks pending work. invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class CountryCodeItemBinding extends StatusBarBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.top_space, 1);
        viewIds.put(R.id.top_medium_space, 2);
        viewIds.put(R.id.iv_flag, 3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.tv_mobile_code, 5);
        viewIds.put(R.id.bottom_space, 6);
    }

    public CountryCodeItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private CountryCodeItemBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slots are passed out of numeric order, so the superclass parameter order, not viewIds,
        // decides where each slot goes. A view of the wrong type throws ClassCastException here.
        super(component, view, (View) bindings[6], (AppCompatImageView) bindings[3], (View) bindings[2], (View) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This runs after field initializers, so the -1 start value becomes 1 before the binding
        // is used.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
