/*
 * Binds a profile screen layout of 47 slots, nine of which (2 to 10) are bindings of included
 * menu-row layouts placed inside the container at slot 1. The private constructor casts the slots
 * into the superclass's views and included bindings, registers this binding as the container of
 * each include, and tags the root. dirtyFlags covers only this layout, while executeBindings,
 * hasPendingBindings and invalidateAll each also forward to all nine includes in one fixed order.
 * invalidateAll runs at the end of construction, so the first rebind covers the parent and every
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ProfileMenuBinding extends MainLayoutBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;

	static {
		// 47 is the total slot count: root 0, container 1, includes 2 to 10, and id-bearing views
		// 11 to 46.
		includedLayouts = new ViewDataBinding.IncludedLayouts(47);

		// Nine copies of layout_prot_icon_next_menu are included in the view at index 1.
		String[] layouts = {"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu",
			"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu",
			"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"};
		// Arguments are the parent slot 1, the include tags, the slot each include fills (2 to 10)
		// and the layout resource for each. The arrays are read in parallel, so all four share one
		// length, nine here.
		includedLayouts.setIncludes(1, layouts, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu,
				R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu,
				R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});
		// Maps the remaining ids to slots 11 to 46; with slots 0 to 10 that fills all 47.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 11);
		viewsWithIds.put(R.id.frm_avatar, 12);
		viewsWithIds.put(R.id.iv_avatar, 13);
		viewsWithIds.put(R.id.ln_info, 14);
		viewsWithIds.put(R.id.iv_icon_official, 15);
		viewsWithIds.put(R.id.tv_rename, 16);
		viewsWithIds.put(R.id.iv_edit_name, 17);
		viewsWithIds.put(R.id.tv_name, 18);
		viewsWithIds.put(R.id.tv_last_seen, 19);
		viewsWithIds.put(R.id.ln_friend_menu, 20);
		viewsWithIds.put(R.id.ln_profile_chat, 21);
		viewsWithIds.put(R.id.iv_profile_chat, 22);
		viewsWithIds.put(R.id.ln_profile_unchat, 23);
		viewsWithIds.put(R.id.iv_profile_unchat, 24);
		viewsWithIds.put(R.id.ln_profile_voice, 25);
		viewsWithIds.put(R.id.iv_profile_voice, 26);
		viewsWithIds.put(R.id.ln_profile_video, 27);
		viewsWithIds.put(R.id.iv_profile_video, 28);
		viewsWithIds.put(R.id.ln_profile_unvideo, 29);
		viewsWithIds.put(R.id.iv_profile_unvideo, 30);
		viewsWithIds.put(R.id.ln_profile_mute, 31);
		viewsWithIds.put(R.id.iv_profile_mute, 32);
		viewsWithIds.put(R.id.ln_profile_unmute, 33);
		viewsWithIds.put(R.id.iv_profile_unmute, 34);
		viewsWithIds.put(R.id.ln_profile_join, 35);
		viewsWithIds.put(R.id.btn_join, 36);
		viewsWithIds.put(R.id.iv_join_group_ic, 37);
		viewsWithIds.put(R.id.ln_non_friend_menu, 38);
		viewsWithIds.put(R.id.ln_non_friend_add, 39);
		viewsWithIds.put(R.id.iv_non_friend_add, 40);
		viewsWithIds.put(R.id.ln_non_friend_mute, 41);
		viewsWithIds.put(R.id.iv_non_friend_mute, 42);
		viewsWithIds.put(R.id.ln_non_friend_unmute, 43);
		viewsWithIds.put(R.id.iv_non_friend_unmute, 44);
		viewsWithIds.put(R.id.ln_status, 45);
		viewsWithIds.put(R.id.tv_status_message, 46);
	}

	/**
	 * Every bit set at first, so the binding reads as pending until its first execution.
	 */
	public long dirtyFlags = -1;

	public ProfileMenuBinding(View rootView, DataBindingComponent bindingComponent) {
		// Passing includedLayouts makes mapBindings bind each include and place the resulting
		// binding, not a plain view, in slots 2 to 10.
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 47, includedLayouts, viewsWithIds));
	}

	// Takes the views found by mapBindings so they can be handed to the super constructor.
	private ProfileMenuBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slots 2 to 10 are cast to SettingsBinding2 and passed in the order 9, 3, 8, 6, 10, 7, 4,
		// 5, 2. Which include fills which superclass parameter therefore follows this argument
		// order, not slot number. Slot 36 (btn_join) must be a FrameLayout.
		super(bindingComponent, rootView, (FrameLayout) bindings[36], (CoordinatorLayout) bindings[0],
			(SettingsBinding2) bindings[9], (SettingsBinding2) bindings[3], (SettingsBinding2) bindings[8],
			(SettingsBinding2) bindings[6], (SettingsBinding2) bindings[10], (SettingsBinding2) bindings[7],
			(SettingsBinding2) bindings[4], (SettingsBinding2) bindings[5], (SettingsBinding2) bindings[2],
			(AppCompatImageView) bindings[13], (AppCompatImageView) bindings[17], (ImageView) bindings[15],
			(AppCompatImageView) bindings[37], (LinearLayout) bindings[20], (LinearLayout) bindings[39],
			(LinearLayout) bindings[38], (LinearLayout) bindings[41], (LinearLayout) bindings[43],
			(LinearLayout) bindings[21], (LinearLayout) bindings[35], (LinearLayout) bindings[31],
			(LinearLayout) bindings[23], (LinearLayout) bindings[33], (LinearLayout) bindings[27],
			(LinearLayout) bindings[25], (LinearLayout) bindings[45], (GcToolbar) bindings[11],
			(AppCompatTextView) bindings[18], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[46]);
		FrameLayout frmAvatar = (FrameLayout) bindings[12];
		AppCompatImageView ivNonFriendAdd = (AppCompatImageView) bindings[40];
		AppCompatImageView ivNonFriendMute = (AppCompatImageView) bindings[42];
		AppCompatImageView ivNonFriendUnmute = (AppCompatImageView) bindings[44];
		AppCompatImageView ivProfileChat = (AppCompatImageView) bindings[22];
		AppCompatImageView ivProfileMute = (AppCompatImageView) bindings[32];
		AppCompatImageView ivProfileUnchat = (AppCompatImageView) bindings[24];
		AppCompatImageView ivProfileUnmute = (AppCompatImageView) bindings[34];
		AppCompatImageView ivProfileUnvideo = (AppCompatImageView) bindings[30];
		AppCompatImageView ivProfileVideo = (AppCompatImageView) bindings[28];
		AppCompatImageView ivProfileVoice = (AppCompatImageView) bindings[26];
		LinearLayout lnInfo = (LinearLayout) bindings[14];
		LinearLayout lnProfileUnvideo = (LinearLayout) bindings[29];
		AppCompatTextView tvLastSeen = (AppCompatTextView) bindings[19];
		// Clears the binding tag on coordinator before the includes are attached.
		coordinator.setTag(null);
		// Each include is attached as contained in this binding, so its own rebind requests are
		// forwarded here and run with this binding's pass; the null checks skip an absent include.
		if (headerLayout != null) {
			setContainedBinding(headerLayout);
		}
		if (footerLayout != null) {
			setContainedBinding(footerLayout);
		}
		if (emptyStateLayout != null) {
			setContainedBinding(emptyStateLayout);
		}
		if (loadingLayout != null) {
			setContainedBinding(loadingLayout);
		}
		if (errorLayout != null) {
			setContainedBinding(errorLayout);
		}
		if (contentLayout != null) {
			setContainedBinding(contentLayout);
		}
		if (searchLayout != null) {
			setContainedBinding(searchLayout);
		}
		if (bottomLayout != null) {
			setContainedBinding(bottomLayout);
		}
		if (dialogLayout != null) {
			setContainedBinding(dialogLayout);
		}
		LinearLayout menuContainer = (LinearLayout) bindings[1];
		// The container at slot 1 also carries a binding tag, which is cleared here like the
		// root's.
		menuContainer.setTag(null);
		// Registers this binding on the root view so it can be looked up from the view.
		rootView.setTag(R.id.dataBinding, this);
		// Runs after setContainedBinding, so the includes' invalidations below reach an already
		// attached parent.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// This layout's flag is cleared first; each executeBindingsOn then runs one include's
			// pending work inside this pass.
			dirtyFlags = 0;
		}
		// The include order here matches hasPendingBindings and invalidateAll.
		executeBindingsOn(dialogLayout);
		executeBindingsOn(footerLayout);
		executeBindingsOn(searchLayout);
		executeBindingsOn(bottomLayout);
		executeBindingsOn(loadingLayout);
		executeBindingsOn(contentLayout);
		executeBindingsOn(emptyStateLayout);
		executeBindingsOn(headerLayout);
		executeBindingsOn(errorLayout);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True if this layout or any include has pending work, stopping at the first true; for
			// example a clean parent with only errorLayout dirty checks all nine includes before
			// returning true.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Each check dereferences the include, so these calls need all nine included bindings
		// present.
		if (dialogLayout.hasPendingBindings()) {
			return true;
		}
		if (footerLayout.hasPendingBindings()) {
			return true;
		}
		if (searchLayout.hasPendingBindings()) {
			return true;
		}
		if (bottomLayout.hasPendingBindings()) {
			return true;
		}
		if (loadingLayout.hasPendingBindings()) {
			return true;
		}
		if (contentLayout.hasPendingBindings()) {
			return true;
		}
		if (emptyStateLayout.hasPendingBindings()) {
			return true;
		}
		if (headerLayout.hasPendingBindings()) {
			return true;
		}
		if (errorLayout.hasPendingBindings()) {
			return true;
		}
		// Reached only when this flag is zero and all nine includes report nothing pending.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 512 is bit 9 alone. This class only tests dirtyFlags against zero, so any nonzero
			// value marks the layout dirty.
			dirtyFlags = 512;
		}
		// Each include is marked dirty as well, so one pass through executeBindings refreshes it
		// along with this layout.
		dialogLayout.invalidateAll();
		footerLayout.invalidateAll();
		searchLayout.invalidateAll();
		bottomLayout.invalidateAll();
		loadingLayout.invalidateAll();
		contentLayout.invalidateAll();
		emptyStateLayout.invalidateAll();
		headerLayout.invalidateAll();
		errorLayout.invalidateAll();
		// One request for the parent covers the includes, whose own requests go to this binding as
		// their container.
		requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }
}
