package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

/**
 * Binding for a chat message row: 19 mapped views plus the root ConstraintLayout, tracked by one
 * dirty flag.
 */
public final class ChatMessageBinding4 extends CardListItemBinding {

    /**
     * Slots 1 to 19. Slot 0 is the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.guideline_center, 1);
        viewIndices.put(R.id.iv_avatar, 2);
        viewIndices.put(R.id.tv_display_name, 3);
        viewIndices.put(R.id.ln_checker, 4);
        viewIndices.put(R.id.iv_checker, 5);
        viewIndices.put(R.id.ln_status, 6);
        viewIndices.put(R.id.tv_time, 7);
        viewIndices.put(R.id.iv_let_pin, 8);
        viewIndices.put(R.id.ln_content, 9);
        viewIndices.put(R.id.card_rv_image, 10);
        viewIndices.put(R.id.frm_single_image, 11);
        viewIndices.put(R.id.iv_single_image, 12);
        viewIndices.put(R.id.ln_placeholder_single_image, 13);
        viewIndices.put(R.id.ln_video_gradient, 14);
        viewIndices.put(R.id.iv_btn_play, 15);
        viewIndices.put(R.id.tv_media_time, 16);
        viewIndices.put(R.id.note_view, 17);
        viewIndices.put(R.id.container_view, 18);
        viewIndices.put(R.id.self_destruct_time_view, 19);
    }

    public ChatMessageBinding4(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 slots: the root plus 19 ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private ChatMessageBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The root bindings[0] is passed as the second argument. The rest follow
        // CardListItemBinding's parameter order, e.g. card_rv_image (slot 10) comes first as a
        // MaterialCardView.
        super(bindingComponent, root, (MaterialCardView) bindings[10], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[18], (FrameLayout) bindings[11], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[12], (LinearLayout) bindings[4], (ConstraintLayout) bindings[9],
                (LinearLayout) bindings[13], (LinearLayout) bindings[6], (FrameLayout) bindings[14],
                (LinearLayout) bindings[17], (TextView) bindings[3], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[7]);
        // The tag is cleared through the superclass field clTextContentContainer rather than
        // through bindings[0].
        this.clTextContentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flags the binding once all views are assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings() clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
