/*
 * Binds a group avatar row, with one single avatar and four group avatar slots, built either from
 * views passed in or from a scan of an inflated root. Only the scanning path clears the
 * container's tag, tags the root and sets the dirty flag. A binding made through the view-passing
 * constructor therefore reports nothing pending until invalidateAll is called.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class GroupAvatarItemBinding extends MessageMediaBinding2 {

	/**
	 * Ids take slots 1 to 16, and slot 0 holds the row's root container.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.top_space, 1);
		viewIds.put(R.id.rl_content, 2);
		viewIds.put(R.id.frm_avatar, 3);
		viewIds.put(R.id.iv_avatar_single, 4);
		viewIds.put(R.id.frm_group_avatar, 5);
		viewIds.put(R.id.iv_avatar_fourth, 6);
		viewIds.put(R.id.iv_avatar_third, 7);
		viewIds.put(R.id.iv_avatar_second, 8);
		viewIds.put(R.id.iv_avatar_first, 9);
		viewIds.put(R.id.ln_info, 10);
		viewIds.put(R.id.tv_title, 11);
		viewIds.put(R.id.tv_name, 12);
		viewIds.put(R.id.tv_count, 13);
		viewIds.put(R.id.frm_pending_next, 14);
		viewIds.put(R.id.iv_next, 15);
		viewIds.put(R.id.bottom_space, 16);
	}

	/**
	 * Stays 0 when built from passed views; the scanning constructor sets it to -1 and
	 * invalidateAll then to 1.
	 */
	public long dirtyFlags;

	public GroupAvatarItemBinding(Object _bindingComponent, View _root, View bottomSpace, FrameLayout frmAvatar, AppCompatImageView ivAvatarSingle, AppCompatImageView ivAvatarFirst, AppCompatImageView ivAvatarSecond, AppCompatImageView ivAvatarThird, AppCompatImageView ivAvatarFourth, LinearLayout lnInfo, View topSpace, AppCompatTextView tvTitle, AppCompatTextView tvName, AppCompatTextView tvCount) {
		// Only forwards the views, without registering on the root or scheduling a rebind.
		super(_bindingComponent, _root, bottomSpace, frmAvatar, ivAvatarSingle, ivAvatarFirst, ivAvatarSecond, ivAvatarThird, ivAvatarFourth, lnInfo, topSpace, tvTitle, tvName, tvCount);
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
			// Any nonzero flag, -1 or 1, counts as pending.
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

	public GroupAvatarItemBinding(DataBindingComponent bindingComponent, View root) {
		// 17 slots: the root container in slot 0 plus ids 1 to 16 from viewIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
	}

	private GroupAvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Delegates to the view-passing constructor, so the argument order there, not the id
		// names, decides which field receives each scanned view.
		this(bindingComponent, root, (View) bindings[16], (FrameLayout) bindings[5], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (LinearLayout) bindings[10], (View) bindings[1], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11]);
		// Set after delegation because the delegated constructor leaves the field at its default
		// of 0.
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Schedules the first rebind, which resets the flag to 0.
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
