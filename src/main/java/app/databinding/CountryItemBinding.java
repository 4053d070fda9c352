/*
 * Binds a country row's flag, name and check views into the superclass and keeps one dirty flag.
 * The public constructor scans the root for four slots. The private one passes them on, tags the
 * root and invalidates, so a rebind is always scheduled after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class CountryItemBinding extends IconTextBinding {

	/**
	 * Gives each id a slot from 1 to 3; slot 0 is the row's content layout.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.iv_flag, 1);
		viewIds.put(R.id.tv_name, 2);
		viewIds.put(R.id.iv_check, 3);
	}

	public long dirtyFlags = -1;

	public CountryItemBinding(View _root, DataBindingComponent _bindingComponent) {
		// Four slots: the content layout plus the three ids.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
	}

	private CountryItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Arguments follow the superclass's parameter order, so the check image in slot 3 comes
		// before the flag in slot 1.
		super(_bindingComponent, _root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
		LinearLayout lnContent = (LinearLayout) bindings[0];
		lnContent.setTag(null);
		// Lets a later lookup on this root return this binding instead of creating another.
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
			dirtyFlags = 1;
		}
		// Schedules executeBindings for a later frame instead of running it now.
		requestRebind();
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
