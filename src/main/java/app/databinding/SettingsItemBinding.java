/*
 * Binds a settings menu row with an icon, name and sub-name texts, a notice text, frames for the
 * number and next actions, and a switch. The DataBindingComponent constructor maps twelve slots
 * from viewIds, forwards ten views to SettingsBinding2, and then marks the binding dirty.
 * dirtyFlags is the only state, and every access to it holds the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.snocko.goochat.R;

public final class SettingsItemBinding extends SettingsBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Defaults to 0 and is set to -1 only in the private constructor, so the public widget
     * constructor alone leaves nothing pending.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.frm_start, 1);
        viewIds.put(R.id.dummySpace, 2);
        viewIds.put(R.id.iv_start_menu, 3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.tv_sub_name, 5);
        viewIds.put(R.id.ln_end_menu, 6);
        viewIds.put(R.id.btn_number, 7);
        viewIds.put(R.id.tv_center_notice, 8);
        viewIds.put(R.id.btn_next, 9);
        viewIds.put(R.id.fl_stranger_accept_switch, 10);
        viewIds.put(R.id.swt_stranger_accept, 11);
    }

    /**
     * Stores nothing itself; all the views are held by SettingsBinding2.
     */
    public SettingsItemBinding(Object component, View view, FrameLayout btnNext, FrameLayout btnNumber, FrameLayout dummySpace, FrameLayout flStrangerAcceptSwitch, AppCompatImageView ivStartMenu, RelativeLayout lnEndMenu, SwitchCompat swtStrangerAccept, AppCompatTextView tvCenterNotice, AppCompatTextView tvName, AppCompatTextView tvSubName) {
        super(component, view, btnNext, btnNumber, dummySpace, flStrangerAcceptSwitch, ivStartMenu, lnEndMenu, swtStrangerAccept, tvCenterNotice, tvName, tvSubName);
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

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a concrete widget type before the call, so a layout whose view
        // types change fails here with ClassCastException.
        this(bindingComponent, root, (FrameLayout) bindings[9], (FrameLayout) bindings[7], (FrameLayout) bindings[10], (FrameLayout) bindings[1], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[0], (SwitchCompat) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        // Set after the chained constructor returns, then replaced by 1 in invalidateAll below.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind pass through requestRebind.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
