/*
 * Binds a text message row. ViewDataBinding.mapBindings maps view ids to slots of a 17-entry
 * array, and the private constructor passes eight of those slots to the superclass and casts the
 * rest. It then stores this binding on the root and calls invalidateAll, so a rebind is pending
 * until executeBindings clears the dirty flag. Unlike the other concrete bindings here, its public
 * constructor takes the root view before the binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class TextMessageItemBinding extends MessageContentBinding  {

    /**
     * Slot 0 is not listed; it is read as the root ConstraintLayout, and the ids fill slots 1 to
     * 16.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_display_name, 3);
        sViewsWithIds.put(R.id.ln_checker, 4);
        sViewsWithIds.put(R.id.iv_checker, 5);
        sViewsWithIds.put(R.id.ln_content, 6);
        sViewsWithIds.put(R.id.ln_tail, 7);
        sViewsWithIds.put(R.id.tail, 8);
        sViewsWithIds.put(R.id.ln_content_body, 9);
        sViewsWithIds.put(R.id.reply_container_view, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.link_preview_container_view, 12);
        sViewsWithIds.put(R.id.ln_status, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.iv_let_pin, 15);
        sViewsWithIds.put(R.id.self_destruct_time_view, 16);
    }

    public TextMessageItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 equals slot 0 plus the 16 table entries. Note the argument order: root first, then
        // the component.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TextMessageItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass arguments by slot are 0 root, 2 avatar, 6 content, 9 content body, 16
        // self-destruct view, 3 display name as TextView, 11 message view and 14 time.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (gochat.thai.app.presentation.customview.MessageTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // views the superclass does not keep are still type-checked
        Guideline guidelineCenter = (Guideline) bindings[1];
        AppCompatImageView ivChecker = (AppCompatImageView) bindings[5];
        AppCompatImageView ivLetPin = (AppCompatImageView) bindings[15];
        LinearLayout linkPreviewContainerView = (LinearLayout) bindings[12];
        LinearLayout lnChecker = (LinearLayout) bindings[4];
        LinearLayout lnStatus = (LinearLayout) bindings[13];
        LinearLayout lnTail = (LinearLayout) bindings[7];
        FrameLayout replyContainerView = (FrameLayout) bindings[10];
        FrameLayout tail = (FrameLayout) bindings[8];
        // Clears the tag on the root layout that the superclass now holds, then stores this
        // binding on root under R.id.dataBinding for later lookup.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer below has already set mDirtyFlags to all ones, because Java runs
        // instance initializers right after the super call. invalidateAll then sets the flag to
        // 0x1L.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while the flag is nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
