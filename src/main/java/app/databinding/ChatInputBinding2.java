/*
 * Binds the chat message input layout. The DataBindingComponent constructor has mapBindings fill
 * 23 slots. The private constructor picks sixteen of them, casts each one and forwards them
 * through the 18-view constructor to MessageInputBinding. It then sets the flags, clears the
 * slot-0 tag, registers the binding on the root and requests a rebind. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.CustomEditTextBoxMessage;

public final class ChatInputBinding2 extends MessageInputBinding {

    /**
     * Has no initializer, so it is 0 while the superclass constructor runs. The private
     * constructor then sets it to -1, and invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIndices;

    static {
        // Ids take slots 1 through 22. Slot 0 is filled from the view's tag, not from this map.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.menu_official,1);
        viewIndices.put(R.id.btn_other_menu,2);
        viewIndices.put(R.id.iv_other_menu,3);
        viewIndices.put(R.id.menu_first,4);
        viewIndices.put(R.id.btn_right,5);
        viewIndices.put(R.id.iv_right,6);
        viewIndices.put(R.id.menu_second,7);
        viewIndices.put(R.id.btn_plush,8);
        viewIndices.put(R.id.iv_plush,9);
        viewIndices.put(R.id.btn_camera,10);
        viewIndices.put(R.id.iv_camera,11);
        viewIndices.put(R.id.btn_picture,12);
        viewIndices.put(R.id.iv_picture,13);
        viewIndices.put(R.id.rl_message_box,14);
        viewIndices.put(R.id.ln_message_box,15);
        viewIndices.put(R.id.edt_message,16);
        viewIndices.put(R.id.frm_sticker,17);
        viewIndices.put(R.id.frm_keyboard,18);
        viewIndices.put(R.id.btn_timer,19);
        viewIndices.put(R.id.iv_timer,20);
        viewIndices.put(R.id.btn_action,21);
        viewIndices.put(R.id.iv_action,22);
    }

    /**
     * Only passes the views to the superclass. The flags, the tags and the first rebind request
     * come from the private constructor after this returns.
     */
    public ChatInputBinding2(Object _bindingComponent, View _root,FrameLayout mExtensionBar,RelativeLayout mMessageBoxBar, RelativeLayout mInputSendLayout, RelativeLayout mRecordLayout,
                            RelativeLayout mTextSendLayout, RelativeLayout mTextRecordLayout, RelativeLayout mEmoJiLayout, CustomEditTextBoxMessage mEdtMessage, FrameLayout frmStickerContent, FrameLayout frmEmojiMenuContent,
                            AppCompatImageView mInputAddImg, AppCompatImageView mInputSendImg, AppCompatImageView mInputEmojiImg, LinearLayout mMessageBox, LinearLayout mExtensionMessageBox,LinearLayout mBtnMessageBox)
    {
        // The parameters are already declared with these types, so each cast leaves the reference
        // as it is.
        super(_bindingComponent, _root, (FrameLayout) mExtensionBar, (RelativeLayout) mMessageBoxBar, (RelativeLayout)mInputSendLayout, (RelativeLayout) mRecordLayout, (RelativeLayout)mTextSendLayout, (RelativeLayout)mTextRecordLayout,
                (RelativeLayout) mEmoJiLayout, (CustomEditTextBoxMessage)mEdtMessage,(FrameLayout) frmStickerContent,(FrameLayout) frmEmojiMenuContent, (AppCompatImageView) mInputAddImg,
                (AppCompatImageView) mInputSendImg, (AppCompatImageView) mInputEmojiImg, (LinearLayout) mMessageBox,(LinearLayout) mExtensionMessageBox, (LinearLayout) mBtnMessageBox);
    }

    @Override
    public final void invalidateAll() {
        // Shares the lock on this with the other two flag methods, and calls requestRebind outside
        // it.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag reports work pending, so a scheduled rebind will reach
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, since no variable drives any view here.
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    public ChatInputBinding2(DataBindingComponent bindingComponent, View root) {
        // 23 slots: slot 0 plus the ids 1 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIndices));
    }

    private ChatInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by hand rather than in order. For example, slot 16
        // (edt_message) goes to mEdtMessage and slot 0 to mMessageBox. Slots 1, 3, 6, 9, 11, 14
        // and 15 are mapped but never cast or kept.
        this(bindingComponent, root, (FrameLayout) bindings[21], (RelativeLayout) bindings[10], (RelativeLayout) bindings[2], (RelativeLayout) bindings[12], (RelativeLayout) bindings[8], (RelativeLayout) bindings[5], (RelativeLayout) bindings[19], (CustomEditTextBoxMessage) bindings[16], (FrameLayout) bindings[18], (FrameLayout) bindings[17], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[20], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[7]);
        // Assigned after this(...) returns, because Java allows no statement before the chained
        // constructor call.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, replacing the -1 with 1 and scheduling the first rebind.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change ever asks for a rebind.
    return false;
  }
}
