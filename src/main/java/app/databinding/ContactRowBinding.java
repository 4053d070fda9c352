/*
 * Binds the contact row layout. Seven view ids take slots 1 to 7 in an eight-slot array from
 * mapBindings, and slot 0 holds the root LinearLayout. Five of the slots are cast and passed to
 * the IconTextRowBinding constructor. dirtyFlags is the only binding state: invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it and does nothing else because no
 * variable is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ContactRowBinding extends IconTextRowBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frm_avatar, 1);
        viewIdMap.put(R.id.iv_avatar, 2);
        viewIdMap.put(R.id.ln_details, 3);
        viewIdMap.put(R.id.iv_official_icon, 4);
        viewIdMap.put(R.id.tv_name, 5);
        viewIdMap.put(R.id.tv_status, 6);
        viewIdMap.put(R.id.ln_option, 7);
    }

    public ContactRowBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, null, viewIdMap));
    }

    private ContactRowBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] mapped) {
        // The slots follow the superclass parameters, not viewIdMap order: iv_avatar from slot 2
        // goes first, then iv_official_icon from 4, ln_option from 7, tv_name from 5 and tv_status
        // from 6.
        super(
                bindingComponent,
                root,
                (AppCompatImageView) mapped[2],
                (AppCompatImageView) mapped[4],
                (LinearLayout) mapped[7],
                (AppCompatTextView) mapped[5],
                (AppCompatTextView) mapped[6]
        );
        this.dirtyFlags = -1L;
        // These views are cast but not kept.
        FrameLayout avatarFrame = (FrameLayout) mapped[1];
        LinearLayout detailsLayout = (LinearLayout) mapped[3];
        ((LinearLayout) mapped[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
