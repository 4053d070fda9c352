package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

/**
 * Chat message bubble with a card, avatar, checker, image list, name, time and unsent views.
 * Bindings write no values.
 */
public final class MessageBubbleBinding extends CardListBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Eighteen ids map to slots 1 to 18. Slot 0 is the root ConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ln_content, 1);
        viewIdMap.put(R.id.guideline_center, 2);
        viewIdMap.put(R.id.ln_checker, 3);
        viewIdMap.put(R.id.iv_checker, 4);
        viewIdMap.put(R.id.ln_menu, 5);
        viewIdMap.put(R.id.iv_shared, 6);
        viewIdMap.put(R.id.ln_status, 7);
        viewIdMap.put(R.id.tv_time, 8);
        viewIdMap.put(R.id.iv_let_pin, 9);
        viewIdMap.put(R.id.iv_avatar, 10);
        viewIdMap.put(R.id.tv_display_name, 11);
        viewIdMap.put(R.id.card_rv_image, 12);
        viewIdMap.put(R.id.iv_content, 13);
        viewIdMap.put(R.id.rv_multiple_image_items, 14);
        viewIdMap.put(R.id.self_destruct_time_view, 15);
        viewIdMap.put(R.id.unsent_view, 16);
        viewIdMap.put(R.id.ln_content_unsent, 17);
        viewIdMap.put(R.id.unsent_container_view, 18);
    }

    public MessageBubbleBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 19 slots: the root plus 18 mapped views. A new id needs a slot below this
        // count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 19, null, viewIdMap));
    }

    private MessageBubbleBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] mapped) {
        // The root slot, mapped[0], is passed up here. Slot 15 is cast to LinearLayout and slot 18
        // to FrameLayout, and a mismatch in the layout fails at construction.
        super(
                bindingComponent,
                root,
                (MaterialCardView) mapped[12],
                (ConstraintLayout) mapped[0],
                (ImageView) mapped[10],
                (LinearLayout) mapped[3],
                (RecyclerView) mapped[14],
                (LinearLayout) mapped[15],
                (TextView) mapped[11],
                (AppCompatTextView) mapped[8],
                (FrameLayout) mapped[18],
                (LinearLayout) mapped[16]
        );
        // invalidateAll at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1L;
        // These views are cast but not kept.
        Guideline centerGuideline = (Guideline) mapped[2];
        AppCompatImageView checkerIcon = (AppCompatImageView) mapped[4];
        ImageView contentImage = (ImageView) mapped[13];
        AppCompatImageView pinIcon = (AppCompatImageView) mapped[9];
        AppCompatImageView sharedIcon = (AppCompatImageView) mapped[6];
        ConstraintLayout contentLayout = (ConstraintLayout) mapped[1];
        ConstraintLayout unsentContentLayout = (ConstraintLayout) mapped[17];
        LinearLayout menuLayout = (LinearLayout) mapped[5];
        LinearLayout statusLayout = (LinearLayout) mapped[7];
        rootLayout.setTag(null);
        // The binding is tagged on the root before the first rebind is requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the pending state is cleared; no views are written.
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
