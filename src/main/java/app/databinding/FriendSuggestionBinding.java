/*
 * Binds a friend-suggestion layout of ten views that declares no data variables. The constructor
 * maps the view tree once, clears the root's plain tag, stores this binding on the view and then
 * marks it dirty. The dirty flag is read and written only under the instance lock. Because
 * executeBindings() updates no views, a rebind only resets that state. setVariable() and
 * onFieldChange() take any input without effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class FriendSuggestionBinding extends BaseBinding2 {
    /**
     * Maps each layout id to its slot in the array returned by mapBindings(). Slot 0 is the root
     * view, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings() is true from construction on; invalidateAll() later sets it to 1 and executeBindings() to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.ln_success, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.frm_checker, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_already_friend, 6);
        sViewsWithIds.put(R.id.tv_add_me, 7);
        sViewsWithIds.put(R.id.btn_add_friend, 8);
        sViewsWithIds.put(R.id.btn_chat_now, 9);
    }

    public FriendSuggestionBinding(View view, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        // Asks for 10 slots: the root plus indexes 1 to 9 from sViewsWithIds. For example,
        // R.id.tv_name lands in obj[5] and is cast to AppCompatTextView, so a different view type
        // in the layout would make that cast throw ClassCastException.
        Object[] obj = ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds);
        MaterialButton btn_add_friend = (MaterialButton) obj[8];
        MaterialButton btn_chat_now = (MaterialButton) obj[9];
        FrameLayout frm_checker = (FrameLayout) obj[4];
        AppCompatImageView ivAvatar = (AppCompatImageView) obj[3];
        LinearLayout lnSuccess = (LinearLayout) obj[2];
        ProgressBar progress = (ProgressBar) obj[1];
        AppCompatTextView tv_add_me = (AppCompatTextView) obj[7];
        AppCompatTextView tv_already_friend = (AppCompatTextView) obj[6];
        AppCompatTextView tvName = (AppCompatTextView) obj[5];
        RelativeLayout root = (RelativeLayout) obj[0];
        // Clears the plain tag on the root view. The keyed R.id.dataBinding tag set next is stored
        // separately and links the view to this binding.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the binding is stored on view under R.id.dataBinding.
        invalidateAll();


    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
