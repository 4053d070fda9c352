/*
 * Binds a message input bar: an edit box flanked by sticker and action icons, above a menu row of
 * picture, camera, location, paint, timer and other buttons. The public constructor has
 * mapBindings fill a 21-slot array from sViewsWithIds. The private constructor casts each slot to
 * its view type, clears the root's tag, stores itself on the root and forces a first rebind. With
 * no variables, the remaining overrides only keep mDirtyFlags in step: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.CustomEditTextBoxMessage;

public final class ChatInputBinding extends BaseBinding3 {

    /**
     * Each of the 20 ids gets its own slot, numbered 1 to 20. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_message_input, 1);

        sViewsWithIds.put(R.id.ln_message_box, 2);

        sViewsWithIds.put(R.id.rl_message_box, 3);

        sViewsWithIds.put(R.id.iv_sticker, 4);

        sViewsWithIds.put(R.id.edt_message, 5);

        sViewsWithIds.put(R.id.btn_action, 6);

        sViewsWithIds.put(R.id.iv_action, 7);

        sViewsWithIds.put(R.id.ln_menu_box, 8);

        sViewsWithIds.put(R.id.btn_picture, 9);

        sViewsWithIds.put(R.id.iv_picture, 10);

        sViewsWithIds.put(R.id.btn_camera, 11);

        sViewsWithIds.put(R.id.iv_camera, 12);

        sViewsWithIds.put(R.id.btn_location, 13);

        sViewsWithIds.put(R.id.iv_location, 14);

        sViewsWithIds.put(R.id.btn_paint, 15);

        sViewsWithIds.put(R.id.iv_paint, 16);

        sViewsWithIds.put(R.id.btn_timer, 17);

        sViewsWithIds.put(R.id.iv_timer, 18);

        sViewsWithIds.put(R.id.btn_other, 19);

        sViewsWithIds.put(R.id.iv_other, 20);
    }

    /**
     * The initializer runs right after the super call, so the binding reads as pending until the
     * constructor's invalidateAll replaces -1 with 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes the root before the component, the reverse of the private constructor's parameter
     * order.
     */
    public ChatInputBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 21 slots: the root at index 0 plus the 20 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Receives the views already mapped from the root layout.
    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every cast below must match the type the layout gives that id; any mismatch throws a
        // ClassCastException while the binding is being built.
        FrameLayout btnAction = (FrameLayout) bindings[6];
        RelativeLayout btnCamera = (RelativeLayout) bindings[11];
        RelativeLayout btnLocation = (RelativeLayout) bindings[13];
        RelativeLayout btnOther = (RelativeLayout) bindings[19];
        RelativeLayout btnPaint = (RelativeLayout) bindings[15];
        RelativeLayout btnPicture = (RelativeLayout) bindings[9];
        RelativeLayout btnTimer = (RelativeLayout) bindings[17];
        CustomEditTextBoxMessage edtMessage = (CustomEditTextBoxMessage) bindings[5];
        AppCompatImageView ivAction = (AppCompatImageView) bindings[7];
        AppCompatImageView ivCamera = (AppCompatImageView) bindings[12];
        AppCompatImageView ivLocation = (AppCompatImageView) bindings[14];
        AppCompatImageView ivOther = (AppCompatImageView) bindings[20];
        AppCompatImageView ivPaint = (AppCompatImageView) bindings[16];
        AppCompatImageView ivPicture = (AppCompatImageView) bindings[10];
        AppCompatImageView ivSticker = (AppCompatImageView) bindings[4];
        AppCompatImageView ivTimer = (AppCompatImageView) bindings[18];
        LinearLayout lnMenuBox = (LinearLayout) bindings[8];
        LinearLayout lnMessageBox = (LinearLayout) bindings[2];
        LinearLayout lnMessageInput = (LinearLayout) bindings[1];
        RelativeLayout rlMessageBox = (RelativeLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first rebind: the flag becomes 1 and a rebind is requested.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pending rebind only has to reset the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use, so a concurrent invalidateAll is
            // seen consistently.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called once the lock is released, so the rebind request does not run while this object
        // is locked.
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled without keeping a value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every field change reports that no rebind is needed.
    return false;
  }
}
