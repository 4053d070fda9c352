/*
 * Binds a result screen with two pictures, a topic, two content texts and a back button on a
 * CoordinatorLayout root. mapBindings fills seven slots from viewIds, and the constructor passes
 * six views to ProfileHeaderBinding2. dirtyFlags records whether a bind pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class ResultBinding extends ProfileHeaderBinding2 {
    /**
     * Uses slots 1 to 6, because slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_pic_result, 1);
        viewIds.put(R.id.iv_pic_result_country_code, 2);
        viewIds.put(R.id.tv_topic, 3);
        viewIds.put(R.id.tv_content, 4);
        viewIds.put(R.id.tv_content_country_code, 5);
        viewIds.put(R.id.btn_back, 6);
    }

    public ResultBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private ResultBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Arguments follow the superclass parameter order: the button from slot 6, the images from
        // slots 1 and 2, and the texts from slots 4, 5 and 3.
        super(component, view, (MaterialButton) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and calls requestRebind so the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; no view values are set here.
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
