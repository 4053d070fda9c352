/*
 * Binds a layout with a ConstraintLayout root that holds a title row, a list, several containers
 * and three share frames with their texts. The public constructor maps the view tree into 21 slots
 * using VIEW_IDS. The private constructor passes eleven of the slots to the parent, type-checks
 * the rest, tags the root and marks the binding pending. executeBindings(), hasPendingBindings()
 * and invalidateAll() share one dirtyFlags value guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

public final class PrivacyInfoBinding extends ListLayoutBinding {
    public PrivacyInfoBinding(@NonNull View rootView, DataBindingComponent component) {
        // 21 entries: slot 0 for the root ConstraintLayout and slots 1 to 20 from VIEW_IDS. There
        // are no includes, so null is passed.
        this(rootView, component,
                ViewDataBinding.mapBindings(component, rootView, 21, null, VIEW_IDS));
    }
    @Override
    public final void executeBindings() {
        // Only the flag is reset. With no variables or includes, there are no view updates to run.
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
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the lock and asks the framework to schedule
        // executeBindings().
        requestRebind();
    }

    private PrivacyInfoBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: three FrameLayouts
        // (17, 15, 19), the image at 5, the LinearLayout at 14, the list at 7, then five text
        // views (4, 18, 16, 20, 3). Neighbouring arguments share types, so a wrong slot compiles
        // and only shows up as the wrong view at run time.
        super(component, rootView, (FrameLayout) bindings[17],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[19],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (LinearLayout) bindings[14],
                (RecyclerView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // These slots are only cast here. If a layout change alters one of these view types,
        // construction fails with ClassCastException.
        FrameLayout frmAvatar = (FrameLayout) bindings[10];
        AppCompatImageView ivAvatar = (AppCompatImageView) bindings[11];
        LinearLayout ivLine = (LinearLayout) bindings[13];
        LinearLayout lnContainerRv = (LinearLayout) bindings[6];
        LinearLayout lnContent = (LinearLayout) bindings[9];
        LinearLayout lnNoContact = (LinearLayout) bindings[8];
        LinearLayout lnTitle = (LinearLayout) bindings[2];
        RelativeLayout rlPrivacyInfo = (RelativeLayout) bindings[1];
        AppCompatTextView tvDisplayName = (AppCompatTextView) bindings[12];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the view
        // later.
        rootView.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so hasPendingBindings() returns true until executeBindings() runs.
        invalidateAll();
    }

    /**
     * Any non-zero value counts as pending. The three overridden methods access it under
     * synchronized(this).
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each slot number must match the index the constructor reads; for example, rv_items is 7,
        // so the list comes from bindings[7].
        VIEW_IDS.put(R.id.rl_privacy_info, 1);
        VIEW_IDS.put(R.id.ln_title, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.tv_share, 4);
        VIEW_IDS.put(R.id.iv_close, 5);
        VIEW_IDS.put(R.id.ln_container_rv, 6);
        VIEW_IDS.put(R.id.rv_items, 7);
        VIEW_IDS.put(R.id.ln_no_contact, 8);
        VIEW_IDS.put(R.id.ln_content, 9);
        VIEW_IDS.put(R.id.frm_avatar, 10);
        VIEW_IDS.put(R.id.iv_avatar, 11);
        VIEW_IDS.put(R.id.tv_display_name, 12);
        VIEW_IDS.put(R.id.iv_line, 13);
        VIEW_IDS.put(R.id.ln_btn_share_out, 14);
        VIEW_IDS.put(R.id.frm_share_note, 15);
        VIEW_IDS.put(R.id.tv_share_note, 16);
        VIEW_IDS.put(R.id.frm_share_album, 17);
        VIEW_IDS.put(R.id.tv_share_album, 18);
        VIEW_IDS.put(R.id.frm_share_out, 19);
        // 20 is the highest slot, hence the 21 passed to mapBindings().
        VIEW_IDS.put(R.id.tv_share_out, 20);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change requests a rebind.
    return false;
  }
}
