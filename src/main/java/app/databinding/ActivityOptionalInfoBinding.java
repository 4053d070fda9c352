/*
 * Casts the views of an inflated layout and hands ten of them to the EditProfileBinding base.
 * mapBindings fills a 17-slot array from viewIds. The private constructor casts the slots, checks
 * the types of six more, clears the tag on slot 0, stores itself on the root and requests a first
 * pass. Binding state is the single dirtyFlags word, and executeBindings only clears it because no
 * variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ActivityOptionalInfoBinding extends EditProfileBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set. The initializer runs once super(...) has returned, and
     * invalidateAll() in the constructor body then replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ln_optional_name, 3);
        viewIds.put(R.id.edt_optional_name, 4);
        viewIds.put(R.id.ln_count_char_optional_name, 5);
        viewIds.put(R.id.tv_count_char_optional_name, 6);
        viewIds.put(R.id.iv_cancel_text_optional_name, 7);
        viewIds.put(R.id.ln_optional_1, 8);
        viewIds.put(R.id.tv_optional_1, 9);
        viewIds.put(R.id.ln_optional_2, 10);
        viewIds.put(R.id.edt_optional_2, 11);
        viewIds.put(R.id.ln_count_char_option_2, 12);
        viewIds.put(R.id.tv_count_char_option_2, 13);
        viewIds.put(R.id.iv_cancel_text_option_2, 14);
        viewIds.put(R.id.tv_optional_2_validate, 15);
        viewIds.put(R.id.container_optional_list, 16);
    }


    public ActivityOptionalInfoBinding(View root, DataBindingComponent bindingComponent) {
        // 17 is the largest viewIds value, 16, plus slot 0. Here root comes first, the reverse of
        // the order in the library call.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private ActivityOptionalInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order is fixed by the base constructor and does not follow slot order: slot 11
        // comes before slot 4, and slot 14 before slot 7. Swapping two slots of the same type
        // would still compile and silently move views between fields.
        super(bindingComponent, root, (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[7], (LinearLayout) bindings[8], (GcToolbar) bindings[2], (TextView) bindings[13], (TextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[15]);
        // These views are only type-checked; the base binding keeps no reference to them.
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        FrameLayout containerOptionalList = (FrameLayout) bindings[16];
        LinearLayout lnCountCharOption2 = (LinearLayout) bindings[12];
        LinearLayout lnCountCharOptionalName = (LinearLayout) bindings[5];
        LinearLayout lnOptional2 = (LinearLayout) bindings[10];
        LinearLayout lnOptionalName = (LinearLayout) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The keyed tag is stored apart from the plain tag just cleared, so clearing one leaves
        // the other in place.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the views are cast and the root is tagged. It leaves
        // hasPendingBindings() true until the scheduled pass runs executeBindings().
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
