/*
 * Binds an album message row whose layout carries one included layout, handing its views and the
 * included binding to the MediaMessageBinding2 base. The public constructor has mapBindings fill
 * 14 slots from the root, and the private one casts them into the base, links the included binding
 * as a child, tags the root and calls invalidateAll(). Dirty state spans both bindings:
 * invalidateAll() marks both, hasPendingBindings() asks both, and executeBindings() clears its own
 * flag and then runs the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

/**
 * The constructor and executeBindings(), hasPendingBindings() and invalidateAll() all dereference senderInfo, so the included layout's
 * binding must be present when they run.
 */
public final class AlbumMessageBindingImpl extends MediaMessageBinding2
{

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * A new binding starts dirty; the constructor's invalidateAll() then replaces -1 with 2.
     */
    public long dirtyFlags = -1L;

    static
    {
        // Fourteen slots: 0 is the root ConstraintLayout, 1 the view holding the include, 2 the
        // included binding, and 3 to 13 the views in viewIds.
        includes = new IncludedLayouts(14);
        // Puts the binding of layout_bottom_left_album, found inside slot 1, into slot 2, which
        // the constructor casts to MessageTextBinding3.
        includes.setIncludes(1, new String[]{"layout_bottom_left_album"}, new int[]{2}, new int[]{R.layout.layout_bottom_left_album});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraint_content, 3);
        viewIds.put(R.id.ln_checker, 4);
        viewIds.put(R.id.iv_checker, 5);
        viewIds.put(R.id.ln_status, 6);
        viewIds.put(R.id.tv_time, 7);
        viewIds.put(R.id.iv_let_pin, 8);
        viewIds.put(R.id.iv_avatar, 9);
        viewIds.put(R.id.tv_display_name, 10);
        // R.id.card_rv_image takes slot 11, which the constructor casts to MaterialCardView and
        // passes as the first view.
        viewIds.put(R.id.card_rv_image, 11);
        viewIds.put(R.id.rv_multiple_items, 12);
        viewIds.put(R.id.iv_item, 13);
    }

    public AlbumMessageBindingImpl(View root, DataBindingComponent bindingComponent)
    {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                includes, viewIds));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIds
    private AlbumMessageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(bindingComponent,
                root,
                (MaterialCardView) bindings[11],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[3],
                (MessageTextBinding3) bindings[2],
                (ImageView) bindings[9],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[12],
                (TextView) bindings[10],
                (AppCompatTextView) bindings[7]);
        contentLayout.setTag(null);
        // the included layout's binding points back to this one
        ViewDataBinding containedBinding = senderInfo;
        if (containedBinding != null)
        {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Cleared before the included binding runs, so an invalidateAll() arriving meanwhile
            // sets it again and is not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(senderInfo);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }

        // Reached only when this flag is clear, so a change pending inside the included layout
        // still counts as pending here.
        return senderInfo.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value marks this binding dirty. The included binding is marked next,
            // before requestRebind() runs.
            dirtyFlags = 2L;
        }
        senderInfo.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id, ignores the value and reports it as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
