/*
 * Binds an avatar chip row with a cancel icon, a secondary icon, a start spacer and a display name
 * into its superclass, and keeps one dirty flag. The public constructor scans nine slots. The
 * private one passes the needed views on, clears the container's binding tag, registers on the
 * root and invalidates, so a rebind is scheduled at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class RemovableAvatarItemBinding extends IconStatusBinding {

	/**
	 * Ids take slots 1 to 8, and slot 0 holds the row's RelativeLayout container.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.start_space, 1);
		viewIds.put(R.id.ln_content, 2);
		viewIds.put(R.id.frm_avatar, 3);
		viewIds.put(R.id.iv_avatar, 4);
		viewIds.put(R.id.iv_oa_icon, 5);
		viewIds.put(R.id.iv_cancel, 6);
		viewIds.put(R.id.tv_display_name, 7);
		viewIds.put(R.id.end_space, 8);
	}

	public long dirtyFlags = -1;

	public RemovableAvatarItemBinding(View _root, DataBindingComponent _bindingComponent) {
		// Nine slots: the container plus the eight ids.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, viewIds));
	}

	private RemovableAvatarItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Arguments follow the superclass order, so the avatar in slot 4 comes first and the
		// cancel icon in slot 6 second.
		super(_bindingComponent, _root, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (View) bindings[1], (AppCompatTextView) bindings[7]);
		RelativeLayout lnFullContent = (RelativeLayout) bindings[0];
		// Clears the binding tag that mapBindings used to find the container.
		lnFullContent.setTag(null);
		// Lets a later lookup on this root return this binding.
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Any nonzero value marks a rebind as pending until executeBindings resets it.
			dirtyFlags = 1;
		}
		requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so a field change never marks this row dirty.
    return false;
  }
}
