/*
 * Binds a chat options dialog layout that declares no variables. viewIdIndex places 30 views in
 * slots 1 to 30, mapBindings fills 31 slots with the root in slot 0, and the private constructor
 * passes 21 of them to the base class. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ChatOptionsDialogBinding extends ChatOptionsBindingBase {
	
	/**
	 * Maps each view id to its slot. For example, R.id.tv_title goes to slot 3, which reaches the
	 * base class as an AppCompatTextView.
	 */
	public static final SparseIntArray viewIdIndex;
	
	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.view_background, 1);
		viewIdIndex.put(R.id.ln_dialog, 2);
		viewIdIndex.put(R.id.tv_title, 3);
		viewIdIndex.put(R.id.ln_hide, 4);
		viewIdIndex.put(R.id.iv_hide_icon, 5);
		viewIdIndex.put(R.id.tv_hide, 6);
		viewIdIndex.put(R.id.ln_unhide, 7);
		viewIdIndex.put(R.id.iv_unhide_icon, 8);
		viewIdIndex.put(R.id.tv_unhide, 9);
		viewIdIndex.put(R.id.ln_mute, 10);
		viewIdIndex.put(R.id.iv_mute_icon, 11);
		viewIdIndex.put(R.id.tv_mute, 12);
		viewIdIndex.put(R.id.ln_unmute, 13);
		viewIdIndex.put(R.id.iv_unmute_icon, 14);
		viewIdIndex.put(R.id.tv_unmute, 15);
		viewIdIndex.put(R.id.ln_pin, 16);
		viewIdIndex.put(R.id.iv_pin_icon, 17);
		viewIdIndex.put(R.id.tv_pin, 18);
		viewIdIndex.put(R.id.ln_unpin, 19);
		viewIdIndex.put(R.id.iv_unpin_icon, 20);
		viewIdIndex.put(R.id.tv_unpin, 21);
		viewIdIndex.put(R.id.ln_chat_read, 22);
		viewIdIndex.put(R.id.iv_chat_read_icon, 23);
		viewIdIndex.put(R.id.ln_info, 24);
		viewIdIndex.put(R.id.tv_chat_read, 25);
		viewIdIndex.put(R.id.ln_leave, 26);
		viewIdIndex.put(R.id.tv_leave, 27);
		viewIdIndex.put(R.id.ln_delete, 28);
		viewIdIndex.put(R.id.tv_delete, 29);
		viewIdIndex.put(R.id.guideline, 30);
	}
	
	/**
	 * The initializer runs after the base constructor returns and sets every bit. The
	 * constructor's invalidateAll then sets 1, and executeBindings sets 0.
	 */
	public long dirtyFlags = -1L;
	
	@Override
	public final void executeBindings() {
		// The lock makes the reset consistent with an invalidateAll running on another thread.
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
			// Any nonzero value keeps hasPendingBindings true until the next executeBindings.
			dirtyFlags = 1L;
		}
		
		requestRebind();
	}
	
	/**
	 * Takes root before the component, the reverse of the base constructor's order. Passing null
	 * includes means no layout is included; 31 is the root slot plus the 30 table entries.
	 */
	public ChatOptionsDialogBinding(View root, DataBindingComponent dataBindingComponent) {
		this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 31, null, viewIdIndex));
	}
	
	// Receives the mapped views so they can be handed to the base constructor.
	private ChatOptionsDialogBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
		// Slot 0 holds the ConstraintLayout root. For example, R.id.ln_hide maps to slot 4 and is
		// passed as the fourth view argument.
		super(dataBindingComponent, root, (LinearLayout) bindings[22], (LinearLayout) bindings[28], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[26], (LinearLayout) bindings[10], (LinearLayout) bindings[16], (LinearLayout) bindings[7], (LinearLayout) bindings[13], (LinearLayout) bindings[19], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[21], (View) bindings[1]);
		Guideline guideline = (Guideline) bindings[30];
		AppCompatImageView ivChatReadIcon = (AppCompatImageView) bindings[23];
		AppCompatImageView ivHideIcon = (AppCompatImageView) bindings[5];
		AppCompatImageView ivMuteIcon = (AppCompatImageView) bindings[11];
		AppCompatImageView ivPinIcon = (AppCompatImageView) bindings[17];
		AppCompatImageView ivUnhideIcon = (AppCompatImageView) bindings[8];
		AppCompatImageView ivUnmuteIcon = (AppCompatImageView) bindings[14];
		AppCompatImageView ivUnpinIcon = (AppCompatImageView) bindings[20];
		LinearLayout lnInfo = (LinearLayout) bindings[24];
		ConstraintLayout chatBottomSheetRoot = (ConstraintLayout) bindings[0];
		chatBottomSheetRoot.setTag(null);
		// Stores the binding on the root so DataBindingUtil.getBinding can return it.
		// invalidateAll comes last, once the object is fully set up.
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
