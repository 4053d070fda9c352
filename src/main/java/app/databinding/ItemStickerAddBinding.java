/*
 * Gives the ChatAvatarBinding base three typed views of a layout. mapBindings fills a four-slot
 * array from viewIds. The private constructor casts three slots, sets dirtyFlags, clears the tag
 * on slot 0, records itself on the root and requests a pass. Nothing is bound to the views; the
 * flags only track whether that empty pass is still pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.snocko.goochat.R;

public final class ItemStickerAddBinding extends ChatAvatarBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.iv_sticker, 1);
        viewIds.put(R.id.frm_add_sticker, 2);
        viewIds.put(R.id.iv_add_sticker, 3);
    }


    public ItemStickerAddBinding(Object bindingComponent, View root, FrameLayout frm_avatar, AppCompatImageView iv_avatar, AppCompatImageView iv_add_sticker) {
        super(bindingComponent, root, frm_avatar, iv_avatar, iv_add_sticker);
    }


    @Override
    public final void executeBindings() {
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
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public ItemStickerAddBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ItemStickerAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index sets each field. The parameter named iv_avatar gets slot 3
        // (R.id.iv_add_sticker), iv_add_sticker gets slot 1 (R.id.iv_sticker), and slot 0 must be
        // a FrameLayout.
        this(bindingComponent, root, (FrameLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must follow the root tag. It leaves hasPendingBindings() true until the scheduled pass
        // runs.
        invalidateAll();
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
