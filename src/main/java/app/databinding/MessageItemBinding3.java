package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

/**
 * Binds a chat item layout. The slot numbers in viewIdIndex pick out views from the bindings
 * array, and the private constructor casts them and hands them to ChatItemBinding.
 */
public final class MessageItemBinding3 extends ChatItemBinding  {

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 1.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Slot 0 is the root view and the ids fill slots 1 to 18, so the array passed below needs room
     * for 19 entries.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(R.id.ln_content, 1);
        viewIdIndex.put(R.id.guideline_center, 2);
        viewIdIndex.put(R.id.ln_checker, 3);
        viewIdIndex.put(R.id.iv_checker, 4);
        viewIdIndex.put(R.id.ln_menu, 5);
        viewIdIndex.put(R.id.iv_shared, 6);
        viewIdIndex.put(R.id.ln_status, 7);
        viewIdIndex.put(R.id.tv_time, 8);
        viewIdIndex.put(R.id.iv_let_pin, 9);
        viewIdIndex.put(R.id.iv_avatar, 10);
        viewIdIndex.put(R.id.tv_display_name, 11);
        viewIdIndex.put(R.id.card_rv_image, 12);
        viewIdIndex.put(R.id.iv_content, 13);
        viewIdIndex.put(R.id.rv_multiple_image_items, 14);
        viewIdIndex.put(R.id.self_destruct_time_view, 15);
        viewIdIndex.put(R.id.unsent_view, 16);
        viewIdIndex.put(R.id.ln_content_unsent, 17);
        viewIdIndex.put(R.id.unsent_container_view, 18);
    }

    public MessageItemBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 is the highest slot, 18, plus one. An id mapped above 18 needs this raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndex));
    }

    private MessageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type at any of these slots throws ClassCastException here, while the
        // object is being built.
        super(bindingComponent, root, (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.rootLayout.setTag(null);
        // The keyed tag is stored apart from the plain tag cleared above, so clearing that one
        // leaves the binding reachable from root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 0 alone rather than adding it to the existing flags.
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so requestRebind() never runs while holding this binding's monitor.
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
