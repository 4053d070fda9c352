/*
 * Binds a chat media message row whose view tree holds an included bottom-left album layout with
 * its own nested binding. The public constructor maps 18 slots, including the include. The private
 * constructor hands the views to the superclass, adopts the nested binding and tags the root.
 * Rebinding is chained through the nested binding: invalidateAll marks both, executeBindings
 * clears this flag and then runs the nested one, and hasPendingBindings reports work pending in
 * either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatMediaItemBinding2 extends ChatMessageBinding3 {

	/**
	 * The size 18 matches the slot count given to mapBindings, so the include entries line up with
	 * the view slots.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
	public static final SparseIntArray viewIds;
	static {
		String[] includedLayouts = new String[1];
		includedLayouts[0] = "layout_bottom_left_album";
		// The view in slot 1 holds the layout_bottom_left_album include, and its nested binding is
		// placed in slot 2, which the superclass receives as a MessageTextBinding3.
		includes.setIncludes(1, includedLayouts, new int[] { 2 }, new int[] { R.layout.layout_bottom_left_album });
		viewIds = new SparseIntArray();
		// Plain views take slots 3 to 17, after the include's parent and its binding.
		viewIds.put(R.id.constraint_content, 3);
		viewIds.put(R.id.ln_checker, 4);
		viewIds.put(R.id.iv_checker, 5);
		viewIds.put(R.id.ln_status, 6);
		viewIds.put(R.id.tv_time, 7);
		viewIds.put(R.id.iv_let_pin, 8);
		viewIds.put(R.id.iv_avatar, 9);
		viewIds.put(R.id.tv_display_name, 10);
		viewIds.put(R.id.card_rv_image, 11);

		viewIds.put(R.id.frm_image, 12);
		viewIds.put(R.id.iv_image, 13);
		viewIds.put(R.id.ln_placeholder_image, 14);
		viewIds.put(R.id.ln_video_gradient, 15);
		viewIds.put(R.id.iv_btn_play, 16);
		viewIds.put(R.id.tv_media_time, 17);
	}

	public long dirtyFlags = -1;

	public ChatMediaItemBinding2(View _root, DataBindingComponent _bindingComponent) {
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, includes, viewIds));
	}

	private ChatMediaItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, (MaterialCardView) bindings[11], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (MessageTextBinding3) bindings[2], (ImageView) bindings[9], (AppCompatImageView) bindings[13], (LinearLayout) bindings[4], (LinearLayout) bindings[14], (FrameLayout) bindings[15], (TextView) bindings[10], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[7]);
		ConstraintLayout clContent = (ConstraintLayout) bindings[0];
		MessageTextBinding3 replyPreview = (MessageTextBinding3) bindings[2];

		clContent.setTag(null);
		// Registering the nested binding routes its rebind requests through this one, and the null
		// check skips registration when slot 2 was empty.
		ViewDataBinding reply = this.replyPreview;
		if (reply != null) {
			setContainedBinding(reply);
		}
		// Slot 1, the include's parent, also has its binding tag cleared once it has been found.
		ConstraintLayout lnFullContent = (ConstraintLayout) bindings[1];
		lnFullContent.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		// Runs after this binding's own flag is cleared, so each rebind of the row also lets the
		// nested binding do its pending work.
		executeBindingsOn(replyPreview);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;
		}
		// Work pending in the nested binding keeps this row pending even when its own flag is 0.
		if (replyPreview.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Any nonzero value counts as pending, and executeBindings resets it to 0.
			dirtyFlags = 2;
		}
		// Invalidating the nested binding too means the requested rebind also refreshes the
		// included album layout.
		replyPreview.invalidateAll();
		requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores the value, so no variable ever changes what is bound.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so a field change never marks this row dirty.
    return false;
  }
}
