/*
 * Binds a privacy info layout with no variables. viewIdIndex places nine views in slots 1 to 9,
 * mapBindings fills ten slots with the ConstraintLayout root in slot 0, and six of them go to the
 * base class constructor. invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class PrivacyInfoBinding3 extends ConversationItemBinding {
	
	/**
	 * For example, R.id.iv_close maps to slot 4 and is cast to AppCompatImageView as the first
	 * view argument.
	 */
	public static final SparseIntArray viewIdIndex;
	
	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.rl_privacy_info, 1);
		viewIdIndex.put(R.id.ln_title, 2);
		viewIdIndex.put(R.id.tv_title, 3);
		viewIdIndex.put(R.id.iv_close, 4);
		viewIdIndex.put(R.id.iv_line, 5);
		viewIdIndex.put(R.id.ln_qr_code, 6);
		viewIdIndex.put(R.id.tv_qr_code, 7);
		viewIdIndex.put(R.id.ln_link, 8);
		viewIdIndex.put(R.id.tv_link, 9);
	}
	
	/**
	 * Set to all bits by the initializer once the base constructor returns, then to 1 by the
	 * constructor's invalidateAll.
	 */
	public long dirtyFlags = -1L;
	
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
			// Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
			dirtyFlags = 1L;
		}
		
		requestRebind();
	}
	
	public PrivacyInfoBinding3(View root, DataBindingComponent dataBindingComponent) {
		// Ten slots are the root plus nine table entries; includes are null because nothing is
		// included.
		this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, viewIdIndex));
	}
	
	// Receives the mapped views so they can be handed to the base constructor.
	private PrivacyInfoBinding3(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
		// The base class receives slots 3, 4, 6, 7, 8 and 9; slots 1, 2, 5 and 0 are cast into the
		// locals below.
		super(dataBindingComponent, root, (AppCompatImageView) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3]);
		LinearLayout lineLayout = (LinearLayout) bindings[5];
		LinearLayout lnTitle = (LinearLayout) bindings[2];
		RelativeLayout rlPrivacyInfo = (RelativeLayout) bindings[1];
		ConstraintLayout privacyInfoRootLayout = (ConstraintLayout) bindings[0];
		privacyInfoRootLayout.setTag(null);
		// Stores the binding on the root so DataBindingUtil.getBinding can find it, before the
		// first invalidateAll.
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
