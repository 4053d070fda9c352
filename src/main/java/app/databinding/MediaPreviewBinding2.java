/*
 * Holds the views of a layout built around a ViewPager2, a CircleProgressBar and many frames, rows
 * and text views, passing them to ProfileBinding4. The public two-argument constructor has
 * mapBindings search the root for 26 ids and fill a 27-slot array. The private constructor casts
 * the root and 21 id slots into the superclass fields, clears the root's tag, registers the
 * binding on the root and schedules a rebind. No expressions are bound, so dirtyFlags only records
 * whether that rebind is still pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class MediaPreviewBinding2 extends ProfileBinding4
{

    /**
     * Slot numbers here are the indexes the private constructor reads; ids run 1 to 26 because
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public MediaPreviewBinding2(Object p_bindingComponent, View p_view, CoordinatorLayout coordinatorlayout, CircleProgressBar custom_progressBar, FrameLayout frm_delete_content, FrameLayout frm_download, FrameLayout frm_shared, FrameLayout frm_shared_content, 
            FrameLayout frm_upload, AppCompatImageView ic_cancel_upload, AppCompatImageView iv_close, FrameLayout ln_actionbar, LinearLayout ln_close, LinearLayout ln_footer, LinearLayout ln_menu, LinearLayout ln_time_dest, LinearLayout ln_toolbar_preview, LinearLayout ln_toolbar_preview_dest, 
            AppCompatTextView tv_count, AppCompatTextView tv_name, AppCompatTextView tv_name_dest, AppCompatTextView tv_time, AppCompatTextView tv_time_dest, ViewPager2 viewPager)
    {
        super(p_bindingComponent, p_view, coordinatorlayout, custom_progressBar, frm_delete_content, frm_download, frm_shared, frm_shared_content, frm_upload, ic_cancel_upload, iv_close, ln_actionbar, ln_close, ln_footer, ln_menu, ln_time_dest, ln_toolbar_preview, ln_toolbar_preview_dest, tv_count, tv_name, tv_name_dest, tv_time, tv_time_dest, viewPager);
    }

    @Override
    public final void executeBindings()
    {
        // The only work of a rebind is clearing the flag under the binding's own lock.
        synchronized (this)
        {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Reported as pending while the flag is nonzero; the read happens under the lock that
            // invalidateAll writes under.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value marks a rebind as pending; requestRebind is called after the lock
            // is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ln_actionbar, 2);
        sViewsWithIds.put(R.id.ln_close, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ln_toolbar_preview, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.ln_toolbar_preview_dest, 8);
        sViewsWithIds.put(R.id.tv_name_dest, 9);
        sViewsWithIds.put(R.id.ln_time_dest, 10);
        sViewsWithIds.put(R.id.iv_time_dest, 11);
        sViewsWithIds.put(R.id.tv_time_dest, 12);
        sViewsWithIds.put(R.id.ln_menu, 13);
        sViewsWithIds.put(R.id.frm_shared, 14);
        sViewsWithIds.put(R.id.iv_shared, 15);
        sViewsWithIds.put(R.id.frm_shared_content, 16);
        sViewsWithIds.put(R.id.iv_shared_content, 17);
        sViewsWithIds.put(R.id.ln_footer, 18);
        sViewsWithIds.put(R.id.frm_delete_content, 19);
        sViewsWithIds.put(R.id.iv_delete_content, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.frm_download, 22);
        sViewsWithIds.put(R.id.iv_download, 23);
        sViewsWithIds.put(R.id.frm_upload, 24);
        sViewsWithIds.put(R.id.ic_cancel_upload, 25);
        sViewsWithIds.put(R.id.custom_progressBar, 26);
    }

    public MediaPreviewBinding2(DataBindingComponent bindingComponent, View root) {
        // 27 slots: slot 0 for the root plus ids 1 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private MediaPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ProfileBinding4 parameter order, not slot order. For example,
        // custom_progressBar is the second view argument but comes from slot 26, where
        // R.id.custom_progressBar was put, and viewPager comes last from slot 1.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (CircleProgressBar) bindings[26], (FrameLayout) bindings[19], (FrameLayout) bindings[22], (FrameLayout) bindings[14], (FrameLayout) bindings[16], (FrameLayout) bindings[24], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[4], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[18], (LinearLayout) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[12], (ViewPager2) bindings[1]);
        // Setting -1 sets every bit. invalidateAll below then sets the flag to 1, so a rebind is
        // pending either way until executeBindings runs.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Takes any variable without keeping it and reports it as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so changes never request a rebind.
    return false;
  }
}
