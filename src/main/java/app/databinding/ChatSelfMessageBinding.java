/*
 * Concrete binding for a chat row whose FrameLayout holds an included layout. The constructor maps
 * the inflated views into slots, passes the ones the superclass keeps, links the included binding
 * and registers itself on the root view. Its dirty flags only mark a pending rebind:
 * executeBindings clears them and forwards to the included binding, and invalidateAll marks both
 * before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatSelfMessageBinding extends ChatListBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    public ChatSelfMessageBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 17 must match the ViewDataBinding.IncludedLayouts(17) size in the static block and cover the highest index used,
        // 16. Change all three together when adding a view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChatSelfMessageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Slots 0 and 1 hold the root ConstraintLayout and the FrameLayout, slot 2 holds the
        // included binding, and slots 3 to 16 hold the views listed in VIEWS_WITH_IDS. Only slots
        // 0, 1, 2, 4, 6, 8, 10 and 13 reach the superclass.
        super(dataBindingComponent, view, (ConstraintLayout) objectArray[0], (FrameLayout) objectArray[1], (MessageItemBinding2) objectArray[2], (LinearLayout) objectArray[4], (ConstraintLayout) objectArray[10], (LinearLayout) objectArray[6], (RecyclerView) objectArray[13], (AppCompatTextView) objectArray[8]);
        // Views without a field in this binding are still type-checked
        AppCompatImageView appCompatImageView = (AppCompatImageView) objectArray[15];
        MaterialCardView materialCardView = (MaterialCardView) objectArray[11];
        ConstraintLayout contentLayout = (ConstraintLayout) objectArray[12];
        Guideline centerGuideline = (Guideline) objectArray[3];
        AppCompatImageView checkerImage = (AppCompatImageView) objectArray[5];
        AppCompatImageView pinImage = (AppCompatImageView) objectArray[9];
        AppCompatImageView statusImage = (AppCompatImageView) objectArray[7];
        LinearLayout failedLayout = (LinearLayout) objectArray[14];
        LinearLayout selfDestructTimeLayout = (LinearLayout) objectArray[16];
        // -1L sets every flag bit. The invalidateAll() call at the end replaces it with 2L before the
        // constructor returns.
        this.dirtyFlags = -1L;
        // Clears the tags the layout placed on the root and frame views, which mapBindings read to
        // fill slots 0 and 1.
        this.rootConstraintLayout.setTag(null);
        this.frameLayout.setTag(null);
        // setContainedBinding makes this binding the included one's parent. The null check skips
        // that link when slot 2 came back empty.
        ViewDataBinding included = this.includedBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        // Tagging the root with this binding lets it be found again from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        ChatSelfMessageBinding chatSelfMessageBinding = this;
        synchronized (chatSelfMessageBinding) {
            // The binding's own flags are read under its lock, but the included binding is asked
            // after the lock is released, so its lock is never taken while this one is held.
            long l = this.dirtyFlags;
            if (l != 0L) return true;
        }
        if (this.includedBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        ChatSelfMessageBinding chatSelfMessageBinding = this;
        synchronized (chatSelfMessageBinding) {
            // Only the flags are cleared here and no view of this row is updated.
            // executeBindingsOn then runs the included binding's pending work.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void invalidateAll() {
        ChatSelfMessageBinding chatSelfMessageBinding = this;
        synchronized (chatSelfMessageBinding) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a rebind of this row also refreshes the
        // included layout.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        // The include goes into slot 2, nested inside the view at slot 1, and uses
        // layout_bottom_note_chat_right. VIEWS_WITH_IDS then claims slots 3 to 16, so no id may
        // reuse slots 0 to 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        String[] stringArray = new String[]{"layout_bottom_note_chat_right"};
        int[] nArray = new int[]{2};
        int[] nArray2 = new int[]{R.layout.layout_bottom_note_chat_right};
        INCLUDES.setIncludes(1, stringArray, nArray, nArray2);
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline_center, 3);
        VIEWS_WITH_IDS.put(R.id.ln_checker, 4);
        VIEWS_WITH_IDS.put(R.id.iv_checker, 5);
        VIEWS_WITH_IDS.put(R.id.ln_status, 6);
        VIEWS_WITH_IDS.put(R.id.iv_message_status, 7);
        VIEWS_WITH_IDS.put(R.id.tv_time, 8);
        VIEWS_WITH_IDS.put(R.id.iv_let_pin, 9);
        VIEWS_WITH_IDS.put(R.id.ln_content, 10);
        VIEWS_WITH_IDS.put(R.id.card_rv_image, 11);
        VIEWS_WITH_IDS.put(R.id.cl_content, 12);
        VIEWS_WITH_IDS.put(R.id.rv_multiple_image_items, 13);
        VIEWS_WITH_IDS.put(R.id.ln_failed, 14);
        VIEWS_WITH_IDS.put(R.id.btn_error_sending, 15);
        VIEWS_WITH_IDS.put(R.id.self_destruct_time_view, 16);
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
