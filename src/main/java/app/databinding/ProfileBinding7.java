/*
 * Binds a profile screen layout with no variables. viewIdIndex puts 28 views in slots 1 to 28,
 * mapBindings fills 29 slots with the CoordinatorLayout root in slot 0, and the private
 * constructor casts 16 of them into base class fields. invalidateAll sets dirtyFlags to 1 and asks
 * for a rebind, and executeBindings clears it because there are no expressions to run.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ProfileBinding7 extends ProfileBindingBase {
	
	/**
	 * For example, R.id.toolbar goes to slot 1, which is cast to GcToolbar and passed as toolbar.
	 */
	public static final SparseIntArray viewIdIndex;
	
	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.toolbar, 1);
		viewIdIndex.put(R.id.frm_avatar, 2);
		viewIdIndex.put(R.id.iv_avatar, 3);
		viewIdIndex.put(R.id.ln_info, 4);
		viewIdIndex.put(R.id.tv_name, 5);
		viewIdIndex.put(R.id.iv_edit_name, 6);
		viewIdIndex.put(R.id.tv_status, 7);
		viewIdIndex.put(R.id.tv_last_seen, 8);
		viewIdIndex.put(R.id.ln_friend_menu, 9);
		viewIdIndex.put(R.id.ln_profile_chat, 10);
		viewIdIndex.put(R.id.iv_profile_chat, 11);
		viewIdIndex.put(R.id.ln_profile_voice, 12);
		viewIdIndex.put(R.id.iv_profile_voice, 13);
		viewIdIndex.put(R.id.ln_profile_video, 14);
		viewIdIndex.put(R.id.iv_profile_video, 15);
		viewIdIndex.put(R.id.ln_profile_mute, 16);
		viewIdIndex.put(R.id.iv_profile_mute, 17);
		viewIdIndex.put(R.id.ln_profile_unmute, 18);
		viewIdIndex.put(R.id.iv_profile_unmute, 19);
		viewIdIndex.put(R.id.ln_non_friend_menu, 20);
		viewIdIndex.put(R.id.ln_profile_add, 21);
		viewIdIndex.put(R.id.iv_profile_add, 22);
		viewIdIndex.put(R.id.ln_profile_block, 23);
		viewIdIndex.put(R.id.iv_profile_block, 24);
		viewIdIndex.put(R.id.ln_profile_unblock, 25);
		viewIdIndex.put(R.id.iv_profile_unblock, 26);
		viewIdIndex.put(R.id.ln_profile_delete, 27);
		viewIdIndex.put(R.id.iv_profile_delete, 28);
	}
	
	/**
	 * Stays zero until the private constructor sets -1. The constructor's invalidateAll then
	 * leaves 1 until executeBindings runs.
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
			// Read under the same lock that invalidateAll and executeBindings use to write it.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This layout declares no variables.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
	 * Forwards the views unchanged. This path sets no flag, does not tag the root and does not
	 * call invalidateAll.
	 */
	public ProfileBinding7(Object bindingComponent, View root, CoordinatorLayout rootView, AppCompatImageView avatarImageView, AppCompatImageView editImageView, LinearLayout infoLinearLayout, LinearLayout friendMenuLinearLayout, LinearLayout chatMenuLinearLayout, LinearLayout voiceMenuLinearLayout, LinearLayout videoMenuLinearLayout, LinearLayout muteMenuLinearLayout, LinearLayout unmuteMenuLinearLayout, LinearLayout nonFriendMenuLinearLayout, LinearLayout addMenuLinearLayout, LinearLayout blockMenuLinearLayout, GcToolbar toolbar, AppCompatTextView titleTextView, AppCompatTextView statusTextView) {
		super(bindingComponent, root, rootView, avatarImageView, editImageView, infoLinearLayout, friendMenuLinearLayout, chatMenuLinearLayout, voiceMenuLinearLayout, videoMenuLinearLayout, muteMenuLinearLayout, unmuteMenuLinearLayout, nonFriendMenuLinearLayout, addMenuLinearLayout, blockMenuLinearLayout, toolbar, titleTextView, statusTextView);
	}

	public ProfileBinding7(DataBindingComponent bindingComponent, View root) {
		// 29 is the root slot plus the 28 table entries.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, viewIdIndex));
	}

	private ProfileBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// R.id.iv_avatar maps to slot 3 and becomes avatarImageView, and R.id.tv_name in slot 5
		// becomes titleTextView.
		this(bindingComponent, root, (CoordinatorLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[23], (LinearLayout) bindings[10], (LinearLayout) bindings[27], (LinearLayout) bindings[16], (LinearLayout) bindings[25], (LinearLayout) bindings[18], (LinearLayout) bindings[12], (GcToolbar) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);
		// Set only after the delegated constructor and the base class have finished; invalidateAll
		// below then replaces it with 1.
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		// Stores the binding on the root so DataBindingUtil.getBinding can return it.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
}
