/*
 * Binds the chat screen's view tree. A static table maps 44 view ids to slots 7 to 50, and an
 * include table places three included layouts in slots 4 to 6. mapBindings fills 51 slots from the
 * root, and the private constructor casts each slot into a base class field. It then clears
 * mapping tags, links the included bindings to this one, stores itself on the root and calls
 * invalidateAll. With no variables of its own, executeBindings only clears dirtyFlags and forwards
 * the pass to three included bindings.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;
import gochat.thai.app.presentation.customview.ReplyChatLayout;
import gochat.thai.app.presentation.customview.other_message_type.OtherMessageTypeLayout;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout;
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout;

public final class ChatFragmentBinding extends ChatRoomBinding {
	
	/**
	 * Describes the layouts included in this one. Each setIncludes call names the host slot (1, 2
	 * or 3), the include's tag name, the slot that receives its binding (4, 5 or 6) and the layout
	 * resource. The size of 51 matches the slot count passed to mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts includedBindings;
	
	/**
	 * Maps a view's resource id to its slot in the array that mapBindings builds. Slots 0 to 6
	 * have no entry here: they are the root, the views hosting includes, and the included
	 * bindings.
	 */
	public static final SparseIntArray viewIdIndex;
	
	static {
		String[] messageResIds = {"layout_last_message_coming"};
		int[] messageIncludes = {4};
		includedBindings = new ViewDataBinding.IncludedLayouts(51);
		// Host slot 1 receives layout_last_message_coming, whose binding lands in slot 4 and is
		// later cast to ContactRowBinding3. In the same way, slot 5 becomes ItemBaseBinding and
		// slot 6 becomes CoordinatorTextBinding.
		includedBindings.setIncludes(1, messageResIds, messageIncludes, new int[] {com.snocko.goochat.R.layout.layout_last_message_coming});
		String[] bannerResIds = {"item_message_system"};
		int[] bannerIncludes = {5};
		includedBindings.setIncludes(2, bannerResIds, bannerIncludes, new int[] {com.snocko.goochat.R.layout.item_message_system});
		String[] deleteMenuResIds = {"bottom_sheet_delete_message_menu"};
		int[] deleteMenuIncludes = {6};
		includedBindings.setIncludes(3, deleteMenuResIds, deleteMenuIncludes, new int[] {com.snocko.goochat.R.layout.bottom_sheet_delete_message_menu});
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(com.snocko.goochat.R.id.view_set_height, 7);
		viewIdIndex.put(com.snocko.goochat.R.id.relativeLayout, 8);
		// For example, R.id.rv_items goes to slot 9, which the private constructor casts to
		// RecyclerView and passes as rvListView.
		viewIdIndex.put(com.snocko.goochat.R.id.rv_items, 9);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_no_result, 10);
		viewIdIndex.put(com.snocko.goochat.R.id.tv_empty, 11);
		viewIdIndex.put(com.snocko.goochat.R.id.container_warning, 12);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_warning_join_group, 13);
		viewIdIndex.put(com.snocko.goochat.R.id.btn_join_group, 14);
		viewIdIndex.put(com.snocko.goochat.R.id.btn_decline_group, 15);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_warning, 16);
		viewIdIndex.put(com.snocko.goochat.R.id.btn_add_friend, 17);
		viewIdIndex.put(com.snocko.goochat.R.id.btn_block, 18);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_pin_message, 19);
		viewIdIndex.put(com.snocko.goochat.R.id.pin_message_layout, 20);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_bottom_scroll_arrow, 21);
		viewIdIndex.put(com.snocko.goochat.R.id.btn_bottom_scroll_arrow, 22);
		viewIdIndex.put(com.snocko.goochat.R.id.ivTouch, 23);
		viewIdIndex.put(com.snocko.goochat.R.id.container_content_transparent_bottom, 24);
		viewIdIndex.put(com.snocko.goochat.R.id.frm_top_edt_message, 25);
		viewIdIndex.put(com.snocko.goochat.R.id.rl_items_mentions, 26);
		viewIdIndex.put(com.snocko.goochat.R.id.frm_items_mentions, 27);
		viewIdIndex.put(com.snocko.goochat.R.id.iv_close_items_mentions, 28);
		viewIdIndex.put(com.snocko.goochat.R.id.rv_items_mentions, 29);
		viewIdIndex.put(com.snocko.goochat.R.id.sticker_suggest, 30);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_floor_rv_content, 31);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_reply, 32);
		viewIdIndex.put(com.snocko.goochat.R.id.reply_layout, 33);
		viewIdIndex.put(com.snocko.goochat.R.id.container_content_blow_recycler_view, 34);
		viewIdIndex.put(com.snocko.goochat.R.id.container_content_group_bottom, 35);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_unblock, 36);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_join_group, 37);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_kick_group, 38);
		viewIdIndex.put(com.snocko.goochat.R.id.tv_kick_status, 39);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_component_input, 40);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_sub_component_input, 41);
		viewIdIndex.put(com.snocko.goochat.R.id.edt_chat, 42);
		viewIdIndex.put(com.snocko.goochat.R.id.sticker_bar, 43);
		viewIdIndex.put(com.snocko.goochat.R.id.btn_official_menu, 44);
		viewIdIndex.put(com.snocko.goochat.R.id.viewSpaceBottomMediaNormal, 45);
		viewIdIndex.put(com.snocko.goochat.R.id.viewSpaceBottomMediaSelect, 46);
		viewIdIndex.put(com.snocko.goochat.R.id.ln_other_message_menu, 47);
		viewIdIndex.put(com.snocko.goochat.R.id.other_message_type, 48);
		viewIdIndex.put(com.snocko.goochat.R.id.viewSpaceBottomSheet, 49);
		viewIdIndex.put(com.snocko.goochat.R.id.bottom_sheet_media_picker, 50);
	}
	
	/**
	 * A nonzero value means a rebind is pending. The private constructor sets -1 (all bits), its
	 * invalidateAll call then sets 8, and executeBindings resets it to 0.
	 */
	public long dirtyFlags;
	
	@Override
	public final void executeBindings() {
		// The flags are cleared under the lock before forwarding, so an invalidateAll that lands
		// afterwards leaves a nonzero value and is not lost.
		synchronized (this) {
			dirtyFlags = 0L;
		}
		
		// Runs each included binding's pending work; this layout has no expressions, so forwarding
		// is the whole pass.
		executeBindingsOn(includedInputBinding);
		executeBindingsOn(includedHeaderBinding);
		executeBindingsOn(includedDeleteMenuBinding);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// This binding is checked first under its lock. For example, right after construction
			// dirtyFlags is 8, so the method returns true without asking the included bindings.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		
		// Each included binding is asked in turn, and the first one with pending work ends the
		// check; false comes only when this binding and all three report none.
		if (includedInputBinding.hasPendingBindings()) {
			return true;
		}
		
		if (includedHeaderBinding.hasPendingBindings()) {
			return true;
		}
		
		if (includedDeleteMenuBinding.hasPendingBindings()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks the binding dirty; 8 is the value this layout uses.
			dirtyFlags = 8L;
		}
		
		// The three included bindings are marked dirty too, so the next pass rebinds the whole
		// tree rather than only this level.
		includedInputBinding.invalidateAll();
		includedHeaderBinding.invalidateAll();
		includedDeleteMenuBinding.invalidateAll();
		
		// Schedules a later pass that calls executeBindings instead of binding at once.
		requestRebind();
	}
	
	/**
	 * Only forwards the views to the base class, in the order the base expects. Unlike the mapped
	 * path below, it sets no flag, clears no tag, does not store the binding on the root and does
	 * not call invalidateAll.
	 */
	public ChatFragmentBinding(Object bindingComponent, View root, LinearLayout badgeLinearLayout, RelativeLayout mentionRowLayout, MaterialButton addFriendButton, RelativeLayout topSuggestionLayout, RelativeLayout topEditFrameLayout, RelativeLayout bottomSuggestionLayout, MaterialButton blockButton, OfficialChatMenuLayout officialChatMenuLayout, LinearLayout bottomBarLayout, LinearLayout bottomBarWarningButtons, LinearLayout buttonsLayout, RelativeLayout containerContentBlowRecyclerView, CoordinatorLayout containerContentGroupBottom, ChatToolLayout containerContentTransparentBottom, FrameLayout containerLine, ContactRowBinding3 contactRowView, ItemBaseBinding editBoxButton, ImageView ivTouch, LinearLayout lnBlowRecyclerView, LinearLayout lnComponentInput, LinearLayout lnContainerFileInfo, LinearLayout lnContainerWarning, LinearLayout lnContainerWarningJoinGroup, RelativeLayout lnContentInput, LinearLayout lnGroupWarningJoinLayout, LinearLayout lnHeaderPinMessage, LinearLayout lnLinkPatternLayout, LinearLayout lnNoResultLayout, LinearLayout lnNotification, LinearLayout lnWarningButtons, LinearLayout lnWarningJoinButtons, CoordinatorTextBinding noticeEditImageView, OtherMessageTypeLayout otherMessageTypeLayout, PinMessageLayout pinMessageLayout, RelativeLayout rlComponentInput, ReplyChatLayout replyChatLayout, RelativeLayout rlUsersMentionPopup, RecyclerView rvListView, RecyclerView rvUsersMentionPopup, StickerBarLayout stickerBar, PritaZaLayout pritaZa, TextView tvKickStatus, View viewSpaceBottomMediaNormal, RelativeLayout viewSpaceBottomMediaSelect, RelativeLayout viewSpaceBottomSheet, View spacerView) {
		super(bindingComponent, root, badgeLinearLayout, mentionRowLayout, addFriendButton, topSuggestionLayout, topEditFrameLayout, bottomSuggestionLayout, blockButton, officialChatMenuLayout, bottomBarLayout, bottomBarWarningButtons, buttonsLayout, containerContentBlowRecyclerView, containerContentGroupBottom, containerContentTransparentBottom, containerLine, contactRowView, editBoxButton, ivTouch, lnBlowRecyclerView, lnComponentInput, lnContainerFileInfo, lnContainerWarning, lnContainerWarningJoinGroup, lnContentInput, lnGroupWarningJoinLayout, lnHeaderPinMessage, lnLinkPatternLayout, lnNoResultLayout, lnNotification, lnWarningButtons, lnWarningJoinButtons, noticeEditImageView, otherMessageTypeLayout, pinMessageLayout, rlComponentInput, replyChatLayout, rlUsersMentionPopup, rvListView, rvUsersMentionPopup, stickerBar, pritaZa, tvKickStatus, viewSpaceBottomMediaNormal, viewSpaceBottomMediaSelect, viewSpaceBottomSheet, spacerView);
	}

	/**
	 * mapBindings walks the tree under root and returns 51 slots, using includedBindings and
	 * viewIdIndex; the private constructor then unpacks them.
	 */
	public ChatFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 51, includedBindings, viewIdIndex));
	}

	private ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot is cast to the type its parameter expects, so a layout change that swaps a
		// view's class makes this line throw ClassCastException. Slot 0 is the CoordinatorLayout
		// at the top of the mapped tree.
		this(bindingComponent, root, (LinearLayout) bindings[3], (RelativeLayout) bindings[50], (MaterialButton) bindings[17], (RelativeLayout) bindings[18], (RelativeLayout) bindings[22], (RelativeLayout) bindings[15], (MaterialButton) bindings[14], (OfficialChatMenuLayout) bindings[44], (LinearLayout) bindings[34], (LinearLayout) bindings[35], (LinearLayout) bindings[24], (RelativeLayout) bindings[12], (CoordinatorLayout) bindings[0], (ChatToolLayout) bindings[42], (FrameLayout) bindings[27], (ContactRowBinding3) bindings[4], (ItemBaseBinding) bindings[5], (ImageView) bindings[23], (LinearLayout) bindings[40], (LinearLayout) bindings[31], (LinearLayout) bindings[37], (LinearLayout) bindings[38], (LinearLayout) bindings[10], (RelativeLayout) bindings[19], (LinearLayout) bindings[1], (LinearLayout) bindings[32], (LinearLayout) bindings[41], (LinearLayout) bindings[2], (LinearLayout) bindings[36], (LinearLayout) bindings[16], (LinearLayout) bindings[13], (CoordinatorTextBinding) bindings[6], (OtherMessageTypeLayout) bindings[48], (PinMessageLayout) bindings[20], (RelativeLayout) bindings[8], (ReplyChatLayout) bindings[33], (RelativeLayout) bindings[26], (RecyclerView) bindings[9], (RecyclerView) bindings[29], (StickerBarLayout) bindings[43], (PritaZaLayout) bindings[30], (TextView) bindings[39], (View) bindings[7], (RelativeLayout) bindings[45], (RelativeLayout) bindings[46], (View) bindings[49]);
		// Set after the base constructor returns; invalidateAll at the end of this constructor
		// replaces it with 8.
		this.dirtyFlags = -1L;
		((View) bindings[3]).setTag(null);
		((View) bindings[0]).setTag(null);
		// Included layouts point back to the binding that contains them.
		ViewDataBinding includedBinding = this.contactRowBinding;
		// A null slot means no binding was mapped for that include, so linking is skipped instead
		// of failing.
		if (includedBinding != null) {
		    setContainedBinding(includedBinding);
		}
		ViewDataBinding includedBinding1 = this.itemBaseBinding;
		if (includedBinding1 != null) {
		    setContainedBinding(includedBinding1);
		}
		((View) bindings[1]).setTag(null);
		((View) bindings[2]).setTag(null);
		ViewDataBinding includedBinding2 = this.coordinatorTextBinding;
		if (includedBinding2 != null) {
		    setContainedBinding(includedBinding2);
		}
		// Stores the binding on the root under R.id.dataBinding, which is where
		// DataBindingUtil.getBinding looks for it.
		root.setTag(R.id.dataBinding, this);
		// For this layout, invalidateAll() runs only after the binding is stored on the root and after
		// all three included bindings are linked to it.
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
