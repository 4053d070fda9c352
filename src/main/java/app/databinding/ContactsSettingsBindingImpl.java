/*
 * Binds a contacts-settings layout without any variables. The public constructor has mapBindings
 * fill 20 slots from the root LinearLayout, and the private one casts ten of them into the
 * ButtonLoadingBinding base: a MaterialButton, an AppCompatImageView, three LinearLayouts, a
 * ProgressBar and four AppCompatTextViews. It then clears the root's tag, stores the binding on
 * the root and calls invalidateAll(). executeBindings() only clears the flag that
 * hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class ContactsSettingsBindingImpl extends ButtonLoadingBinding
{

    public static final SparseIntArray viewIds;
    /**
     * Any nonzero value counts as dirty in hasPendingBindings(). The constructor's call to invalidateAll() replaces this
     * initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        // The constructor's indexes come from here; e.g. R.id.btn_allow at 15 becomes the
        // MaterialButton and R.id.progress at 13 the ProgressBar.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ln_create_group, 1);
        viewIds.put(R.id.rl_create_group, 2);
        viewIds.put(R.id.iv_create_group, 3);
        viewIds.put(R.id.tv_create_group, 4);
        viewIds.put(R.id.ln_oa_account, 5);
        viewIds.put(R.id.rl_invite_friends, 6);
        viewIds.put(R.id.iv_invite_friends, 7);
        viewIds.put(R.id.tv_oa, 8);
        viewIds.put(R.id.ln_setting, 9);
        viewIds.put(R.id.tv_auto_add_friend, 10);
        viewIds.put(R.id.tv_status_auto_add_friend, 11);
        viewIds.put(R.id.iv_refresh_auto_add_friend, 12);
        viewIds.put(R.id.progress, 13);
        viewIds.put(R.id.tv_setting, 14);
        viewIds.put(R.id.btn_allow, 15);
        viewIds.put(R.id.tv_last_refresh, 16);
        viewIds.put(R.id.tv_syncing, 17);
        viewIds.put(R.id.ln_suggestion_friend, 18);
        viewIds.put(R.id.tv_friend_recommend_size, 19);
    }

    public ContactsSettingsBindingImpl(View root, DataBindingComponent bindingComponent)
    {
        // 20 slots: 0 for the root LinearLayout and 1 to 19 from viewIds, with no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                null, viewIds));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIds
    private ContactsSettingsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Arguments follow the base constructor's order; if viewIds is renumbered these indexes
        // must change too, or a cast meets the wrong view type and throws ClassCastException.
        super(bindingComponent,
                root,
                (MaterialButton) bindings[15],
                (AppCompatImageView) bindings[12],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[9],
                (ProgressBar) bindings[13],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[17]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on its root view under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Only the flag decides; there is no included binding to consult.
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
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
