/*
 * Binds a friend request item with no variables. mapBindings fills 11 slots from the root
 * ConstraintLayout, and the private constructor passes six to the ImageTextBinding2 base: two
 * LinearLayouts, two ImageViews and two TextViews. After the root's tag is cleared and the binding
 * is stored on it, invalidateAll() marks it dirty and requests a rebind; executeBindings() later
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class FriendRequestItemBindingImpl extends ImageTextBinding2
{

    public static final SparseIntArray viewIds;
    /**
     * Any nonzero value counts as dirty in hasPendingBindings(). The constructor's call to invalidateAll() replaces this
     * initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        // E.g. R.id.btn_accept at slot 7 and R.id.btn_decline at slot 6 become the two
        // LinearLayouts, passed accept first.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_background, 1);
        viewIds.put(R.id.card_profile, 2);
        viewIds.put(R.id.iv_profile, 3);
        viewIds.put(R.id.tv_display_name, 4);
        viewIds.put(R.id.tv_status, 5);
        viewIds.put(R.id.btn_decline, 6);
        viewIds.put(R.id.btn_accept, 7);
        viewIds.put(R.id.guile_top, 8);
        viewIds.put(R.id.guile_left, 9);
        viewIds.put(R.id.guile_right, 10);
    }

    public FriendRequestItemBindingImpl(View root, DataBindingComponent bindingComponent)
    {
        // 11 slots: the root at 0 and ten ids at 1 to 10.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null, viewIds));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIds
    private FriendRequestItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Casts follow the base constructor's parameter order; a view whose type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // The pass has nothing to bind, so it only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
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
            // Any nonzero value works; hasPendingBindings() only tests for 0.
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
