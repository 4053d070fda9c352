/*
 * Binds a file download row. viewIdIndex puts 11 views in slots 1 to 11, mapBindings fills 12
 * slots with the root LinearLayout in slot 0, and the private constructor casts eight of them into
 * base class fields. The binding has no variables, so its passes only move dirtyFlags between -1,
 * 1 and 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class FileDownloadBinding extends ProgressAvatarBinding {
	
	/**
	 * For example, R.id.custom_progressBar_download goes to slot 5, which becomes the
	 * CircleProgressBar passed as progressBar.
	 */
	public static final SparseIntArray viewIdIndex;
	
	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.constraint_multiple_file, 1);
		viewIdIndex.put(R.id.ln_file_icon, 2);
		viewIdIndex.put(R.id.iv_file, 3);
		viewIdIndex.put(R.id.frm_cancel_download, 4);
		viewIdIndex.put(R.id.custom_progressBar_download, 5);
		viewIdIndex.put(R.id.iv_close_download, 6);
		viewIdIndex.put(R.id.iv_download, 7);
		viewIdIndex.put(R.id.tv_title_file, 8);
		viewIdIndex.put(R.id.tv_file_size, 9);
		viewIdIndex.put(R.id.frm_close, 10);
		viewIdIndex.put(R.id.iv_close, 11);
	}
	
	/**
	 * Stays zero until the private constructor sets -1; invalidateAll then makes it 1.
	 */
	public long dirtyFlags;
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		
			return;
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
			dirtyFlags = 1L;
		}
		
		requestRebind();
	}
	
	/**
	 * Only forwards views to the base class. It sets no flag, clears no tag and does not call
	 * invalidateAll; the mapped path below does all three.
	 */
	public FileDownloadBinding(Object bindingComponent, View root, CircleProgressBar progressBar, FrameLayout avatarFrameLayout, FrameLayout liveIconFrameLayout, ImageView liveIconImageView, AppCompatImageView avatarImageView, LinearLayout fallbackLayout, AppCompatTextView createdTextView, AppCompatTextView distanceTextView) {
		super(bindingComponent, root, progressBar, avatarFrameLayout, liveIconFrameLayout, liveIconImageView, avatarImageView, fallbackLayout, createdTextView, distanceTextView);
	}

	public FileDownloadBinding(DataBindingComponent bindingComponent, View root) {
		// 12 is the root slot plus the 11 table entries.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdIndex));
	}

	private FileDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root LinearLayout, is passed as fallbackLayout, and slot 10 (R.id.frm_close)
		// becomes liveIconFrameLayout.
		this(bindingComponent, root, (CircleProgressBar) bindings[5], (FrameLayout) bindings[4], (FrameLayout) bindings[10], (ImageView) bindings[7], (AppCompatImageView) bindings[3], (LinearLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		// Stores the binding on the root before invalidateAll requests the first pass.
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
