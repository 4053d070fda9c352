/*
 * Binds the video preview card, which includes the layout_toolbox_select layout as a nested
 * binding. The static includes table tells mapBindings to put that nested binding in slot 2, and
 * viewIdMap puts six views in slots 3 to 8. The private constructor passes the card, frames,
 * nested binding, images and text to the CardItemBinding constructor. Each lifecycle method also
 * reaches shareAction: invalidateAll invalidates it, executeBindings runs its pending bindings,
 * and hasPendingBindings returns its answer when this binding's own flags are clear.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class VideoPreviewBinding extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Nine matches the slot count given to mapBindings: root at 0, frame at 1, included
        // binding at 2 and mapped views at 3 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        String[] includedLayouts = {"layout_toolbox_select"};
        // Binding 1 includes the toolbox layout as binding 2.
        includes.setIncludes(1, includedLayouts, new int[]{2}, new int[]{R.layout.layout_toolbox_select});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_preview, 3);
        viewIdMap.put(R.id.frm_video_gradient, 4);
        viewIdMap.put(R.id.view_gradient_play_media, 5);
        viewIdMap.put(R.id.btn_play, 6);
        viewIdMap.put(R.id.iv_camera, 7);
        viewIdMap.put(R.id.tv_video, 8);
    }

    public VideoPreviewBinding(Object bindingComponent, View root, CardView card, FrameLayout frame,
            FrameLayout secondFrame, ChatStatusBinding toolbox, AppCompatImageView image,
            AppCompatImageView secondImage, AppCompatTextView text) {
        super(bindingComponent, root, card, frame, secondFrame, toolbox, image, secondImage, text);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the nested binding's pending work now, so it is updated in the same pass as this
        // one.
        executeBindingsOn(shareAction);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return shareAction.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses flag value 2; any nonzero value counts as pending.
            dirtyFlags = 2L;
        }
        shareAction.invalidateAll();
        requestRebind();
    }

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] holds the included binding rather than a view, hence the ChatStatusBinding
        // cast; bindings[7] (iv_camera) and bindings[3] (iv_preview) fill the two image
        // parameters.
        this(bindingComponent, root, (CardView) bindings[0], (FrameLayout) bindings[1], (FrameLayout) bindings[4], (ChatStatusBinding) bindings[2], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[8]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Links the included layout's binding back to this one.
        ViewDataBinding includedBinding = this.shareAction;
        if (includedBinding != null) {
          setContainedBinding(includedBinding);
        }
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
