/*
 * Concrete binding for a gallery card that maps six views from the inflated layout and hands them
 * to the superclass. Its dirty flag only records that a rebind is pending: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. setVariable and onFieldChange store and observe nothing.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class GalleryItemBinding extends ItemMediaCardBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    /**
     * Only forwards the views. It sets no flags itself, so dirtyFlags holds Java's default 0 until
     * invalidateAll() runs.
     */
    public GalleryItemBinding(Object object, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(object, view, materialCardView, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, appCompatTextView);
    }

    @Override
    public final boolean hasPendingBindings() {
        GalleryItemBinding galleryItemBinding = this;
        synchronized (galleryItemBinding) {
            long l = this.dirtyFlags;
            // The read happens under the binding's monitor, so it sees a value written by
            // invalidateAll on another thread.
            if (l == 0L) return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        GalleryItemBinding galleryItemBinding = this;
        synchronized (galleryItemBinding) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        GalleryItemBinding galleryItemBinding = this;
        synchronized (galleryItemBinding) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // Ids take slots 1 to 5. Slot 0 is left for the root view, which mapBindings fills from
        // the layout's own tag, giving the 6 slots passed below.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cv_gallery, 1);
        VIEW_IDS.put(R.id.iv_gallery, 2);
        VIEW_IDS.put(R.id.iv_select_coup, 3);
        VIEW_IDS.put(R.id.iv_select, 4);
        VIEW_IDS.put(R.id.tv_gallery_name, 5);
    }

    public GalleryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private GalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. Slot 4 is passed before slot 3, so the second image
        // parameter gets iv_select and the third gets iv_select_coup. Slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, (MaterialCardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (LinearLayout) bindings[0], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
