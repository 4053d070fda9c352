/*
 * Binds a media screen with a pager, a header, a footer media list and download and send controls,
 * built either from views passed in or from a scan of the inflated root. Only the scanning path
 * clears the root container's tag, registers on the root and sets the dirty flag. The view-passing
 * constructor leaves the flag at 0, so nothing is pending until invalidateAll runs.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class MediaPickerBinding2 extends OnboardingBinding2 {

	/**
	 * Ids take slots 1 to 19, and slot 0 is the root container, which the scanning constructor
	 * passes as clHeader.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.viewPager, 1);
		viewIds.put(R.id.constraint_detail_all, 2);
		viewIds.put(R.id.frm_toolbar, 3);
		viewIds.put(R.id.frm_back_btn, 4);
		viewIds.put(R.id.frm_select, 5);
		viewIds.put(R.id.tv_count, 6);
		viewIds.put(R.id.ln_menu, 7);
		viewIds.put(R.id.iv_mute, 8);
		viewIds.put(R.id.ln_footer, 9);
		viewIds.put(R.id.ln_media_list, 10);
		viewIds.put(R.id.rv_media_list, 11);
		viewIds.put(R.id.frm_download, 12);
		viewIds.put(R.id.iv_download, 13);
		viewIds.put(R.id.frm_send_media, 14);
		viewIds.put(R.id.iv_send_media, 15);
		viewIds.put(R.id.tv_media_count, 16);
		viewIds.put(R.id.frm_download_progress, 17);
		viewIds.put(R.id.ic_cancel_download, 18);
		viewIds.put(R.id.custom_progressBar, 19);
	}

	/**
	 * Left at 0 by the view-passing constructor; the scanning path sets -1 and then 1 through
	 * invalidateAll.
	 */
	public long dirtyFlags;

	public MediaPickerBinding2(Object _bindingComponent, View _root, ConstraintLayout clContent, ConstraintLayout clHeader, CircleProgressBar progressBar, FrameLayout frmPage1, FrameLayout frmPage2, FrameLayout frmPage3, FrameLayout frmPage4, FrameLayout frmPage5, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, ConstraintLayout constraintDetailAll, LinearLayout lnFooter, RecyclerView rvItems, TextView tvTitle, AppCompatTextView tvSubtitle, ViewPager2 viewPager) {
		super(_bindingComponent, _root, clContent, clHeader, progressBar, frmPage1, frmPage2, frmPage3, frmPage4, frmPage5, ivIcon1, ivIcon2, constraintDetailAll, lnFooter, rvItems, tvTitle, tvSubtitle, viewPager);
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Both -1 and 1 count as pending; only executeBindings brings it back to 0.
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public MediaPickerBinding2(DataBindingComponent bindingComponent, View root) {
		// 20 slots: the root container in slot 0 plus the 19 mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
	}

	private MediaPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's parameter order. For example, bindings[2], the
		// constraint_detail_all view, becomes clContent, and bindings[19], custom_progressBar,
		// becomes progressBar. Changing viewIds means updating these indexes to match.
		this(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (CircleProgressBar) bindings[19], (FrameLayout) bindings[4], (FrameLayout) bindings[12], (FrameLayout) bindings[17], (FrameLayout) bindings[5], (FrameLayout) bindings[14], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[9], (LinearLayout) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[6], (AppCompatTextView) bindings[16], (ViewPager2) bindings[1]);
		// Set after delegation because the delegated constructor leaves the field at 0.
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		// Lets a later lookup on this root find this binding instead of scanning again.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
