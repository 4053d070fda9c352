package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.snocko.goochat.R;

/**
 * Binding for the add-friend settings screen. It has 22 slots: slot 0 is the coordinator root and
 * slots 1 to 21 are the ids in viewIndexes.
 */
public final class AddFriendSettingsBinding extends SettingsLayoutBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.ln_actionbar, 1);
		viewIndexes.put(R.id.iv_back, 2);
		// tv_titl and tv_title are separate ids with separate slots, 3 and 4.
		viewIndexes.put(R.id.tv_titl, 3);
		viewIndexes.put(R.id.tv_title, 4);
		viewIndexes.put(R.id.scroll_view, 5);
		viewIndexes.put(R.id.til_gochat_id, 6);
		viewIndexes.put(R.id.edt_gochat_id, 7);
		viewIndexes.put(R.id.ln_validation_container, 8);
		viewIndexes.put(R.id.ln_alphanumeric_validate, 9);
		viewIndexes.put(R.id.ln_character_long_validate, 10);
		viewIndexes.put(R.id.ln_unique_id_validate, 11);
		viewIndexes.put(R.id.ln_add_by_phone, 12);
		viewIndexes.put(R.id.rl_add_by_phone, 13);
		viewIndexes.put(R.id.ln_add_by_phone_texts, 14);
		viewIndexes.put(R.id.swt_add_by_phone, 15);
		viewIndexes.put(R.id.ln_auto_add_friend, 16);
		viewIndexes.put(R.id.rl_auto_add_friend, 17);
		viewIndexes.put(R.id.ln_auto_add_friend_texts, 18);
		viewIndexes.put(R.id.swt_auto_add_friend, 19);
		viewIndexes.put(R.id.ln_bottom_contents, 20);
		viewIndexes.put(R.id.btn_confirm, 21);
	}

	public long dirtyFlags = -1;

	public AddFriendSettingsBinding(View rootView, DataBindingComponent bindingComponent) {
		// 22 is the 21 mapped ids plus the root. It must stay one above the highest index in
		// viewIndexes.
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 22, null, viewIndexes));
	}

	// Takes the views found by mapBindings so they can be handed to the super constructor.
	private AddFriendSettingsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// The arguments follow the super constructor's order, not slot order: the confirm button
		// (slot 21) is first, the root (slot 0) second and the input layout (slot 6) last. Each
		// cast must match the view at that slot, or construction throws ClassCastException.
		super(bindingComponent, rootView, (MaterialButton) bindings[21], (CoordinatorLayout) bindings[0],
			(TextInputEditText) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[9],
			(LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[8],
			(NestedScrollView) bindings[5], (SwitchCompat) bindings[15], (SwitchCompat) bindings[19],
			(TextInputLayout) bindings[6]);
		LinearLayout lnActionbar = (LinearLayout) bindings[1];
		LinearLayout lnAddByPhone = (LinearLayout) bindings[12];
		LinearLayout lnAddByPhoneTexts = (LinearLayout) bindings[14];
		LinearLayout lnAutoAddFriend = (LinearLayout) bindings[16];
		LinearLayout lnAutoAddFriendTexts = (LinearLayout) bindings[18];
		LinearLayout lnBottomContents = (LinearLayout) bindings[20];
		RelativeLayout rlAddByPhone = (RelativeLayout) bindings[13];
		RelativeLayout rlAutoAddFriend = (RelativeLayout) bindings[17];
		AppCompatTextView tvTitl = (AppCompatTextView) bindings[3];
		AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
		// Clears the tag that mapBindings used to locate the root.
		coordinator.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and requests the first rebind once the root is tagged with this
		// binding.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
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
			dirtyFlags = 1;
		}
		requestRebind();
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
