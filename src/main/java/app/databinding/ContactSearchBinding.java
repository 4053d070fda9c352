/*
 * Binds the contact search row. Nine view ids take slots 1 to 9, and mapBindings returns a
 * ten-slot array with the root LinearLayout at 0. Six of the slots are cast and passed to the
 * AvatarStatusBinding constructor; three layout containers are only cast. Pending work is a single
 * dirtyFlags value that invalidateAll sets to 1 before calling requestRebind and that
 * executeBindings resets to 0.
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

public final class ContactSearchBinding extends AvatarStatusBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_space, 1);
        viewIdMap.put(R.id.frm_avatar, 2);
        viewIdMap.put(R.id.iv_avatar, 3);
        viewIdMap.put(R.id.ln_name, 4);
        viewIdMap.put(R.id.tv_name, 5);
        viewIdMap.put(R.id.tv_contact_name, 6);
        viewIdMap.put(R.id.ln_icon, 7);
        viewIdMap.put(R.id.iv_add_friend, 8);
        viewIdMap.put(R.id.bottom_space, 9);
    }

    public ContactSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten is the slot count: the root at 0 plus nine mapped ids, so bottom_space in slot 9 is
        // the highest index read.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 10, null, viewIdMap));
    }

    private ContactSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] mapped) {
        super(
                bindingComponent,
                root,
                (View) mapped[9],
                (AppCompatImageView) mapped[8],
                (AppCompatImageView) mapped[3],
                (View) mapped[1],
                (AppCompatTextView) mapped[6],
                (AppCompatTextView) mapped[5]
        );
        // This -1 does not last past construction, because invalidateAll at the end overwrites it
        // with 1.
        this.dirtyFlags = -1L;
        // These views are cast but not kept.
        FrameLayout avatarFrame = (FrameLayout) mapped[2];
        LinearLayout iconLayout = (LinearLayout) mapped[7];
        LinearLayout nameLayout = (LinearLayout) mapped[4];
        ((LinearLayout) mapped[0]).setTag(null);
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
            // A value of 1 marks everything pending; hasPendingBindings then returns true until
            // the scheduled executeBindings resets it.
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
