/*
 * Binds a contact list item layout to the fields of MediaCardBinding. The two-argument public
 * constructor maps the hierarchy into 17 slots. The private constructor feeds those slots to the
 * view-taking public constructor, then resets dirtyFlags, clears the root's layout tag, tags the
 * root with this binding and calls invalidateAll(). The view-taking constructor does none of those
 * steps itself, so a binding built only through it starts with dirtyFlags 0 and no
 * R.id.dataBinding tag on its root. executeBindings() only clears the flag, since no variables or
 * fields drive the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ContactItemBinding extends MediaCardBinding {

    /**
     * Slot 0 is the root and these 16 ids take slots 1 to 16, matching the 17 passed to
     * mapBindings. For example, iv_avatar sits in slot 6 and arrives as firstImage.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.no_checker_space, 2);
        sViewsWithIds.put(R.id.btn_checker, 3);
        sViewsWithIds.put(R.id.iv_checker, 4);
        sViewsWithIds.put(R.id.frm_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_online_badge, 7);
        sViewsWithIds.put(R.id.iv_official_icon, 8);
        sViewsWithIds.put(R.id.ln_info, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.frCount, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.ln_join_group, 14);
        sViewsWithIds.put(R.id.iv_join_group, 15);
        sViewsWithIds.put(R.id.bottom_space, 16);
    }

    /**
     * Defaults to 0 rather than -1, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    public ContactItemBinding(Object _bindingComponent, View root, View spaceView, FrameLayout frameLayout,
            MaterialCardView cardView, AppCompatImageView firstImage, AppCompatImageView secondImage,
            AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage,
            LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, View secondSpaceView,
            RelativeLayout relativeLayout, TextView textView, AppCompatTextView firstText,
            AppCompatTextView secondText) {
        // Only forwards the views to MediaCardBinding; tagging and invalidation happen in the
        // private constructor.
        super(_bindingComponent, root, spaceView, frameLayout, cardView, firstImage, secondImage, thirdImage,
                fourthImage, fifthImage, firstLinearLayout, secondLinearLayout, secondSpaceView, relativeLayout,
                textView, firstText, secondText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind() is called once the lock is released.
        requestRebind();
    }

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter positions, not slot order. Slot 16,
        // bottom_space, comes first, slot 3, btn_checker, is passed as a FrameLayout, and slot 11,
        // frCount, is passed as the MaterialCardView.
        this(bindingComponent, root, (View) bindings[16], (FrameLayout) bindings[3], (MaterialCardView) bindings[11], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (LinearLayout) bindings[14], (LinearLayout) bindings[0], (View) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13]);
        // This assignment must come after this(...) returns, because Java allows no field
        // assignment before a delegated constructor call. invalidateAll() then overwrites the
        // value with 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variableId and discards the value, always reporting success.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field ever triggers a rebind here.
    return false;
  }
}
