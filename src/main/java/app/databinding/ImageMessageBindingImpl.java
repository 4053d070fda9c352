/*
 * Binds an image message row with no variables. The public constructor has mapBindings fill 25
 * slots from the root, and the private one passes fourteen of them to the ChatMessageBinding5
 * base, starting with the MaterialCardView in slot 12 and the root ConstraintLayout in slot 0. It
 * then clears the tag of the base's rootLayout, stores the binding on the root and calls
 * invalidateAll(). dirtyFlags is set by invalidateAll() and cleared by executeBindings(), both
 * under one monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ImageMessageBindingImpl extends ChatMessageBinding5
{

    public static final SparseIntArray viewIds;
    /**
     * Any nonzero value counts as dirty in hasPendingBindings(). The constructor's call to invalidateAll() replaces this
     * initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        // Fixed slots per id; e.g. R.id.frm_image at 13 and R.id.unsent_container_view at 24 are
        // both cast to FrameLayout by the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ln_content, 1);
        viewIds.put(R.id.guideline_center, 2);
        viewIds.put(R.id.ln_checker, 3);
        viewIds.put(R.id.iv_checker, 4);
        viewIds.put(R.id.iv_avatar, 5);
        viewIds.put(R.id.tv_display_name, 6);
        viewIds.put(R.id.ln_menu, 7);
        viewIds.put(R.id.iv_shared, 8);
        viewIds.put(R.id.ln_status, 9);
        viewIds.put(R.id.tv_time, 10);
        viewIds.put(R.id.iv_let_pin, 11);
        viewIds.put(R.id.card_rv_image, 12);
        viewIds.put(R.id.frm_image, 13);
        viewIds.put(R.id.iv_image, 14);
        viewIds.put(R.id.ln_placeholder_image, 15);
        viewIds.put(R.id.ln_video_gradient, 16);
        viewIds.put(R.id.iv_btn_play, 17);
        viewIds.put(R.id.last_item_gradient, 18);
        viewIds.put(R.id.ln_media_time, 19);
        viewIds.put(R.id.tv_media_time, 20);
        viewIds.put(R.id.self_destruct_time_view, 21);
        viewIds.put(R.id.unsent_view, 22);
        viewIds.put(R.id.ln_content_unsent, 23);
        viewIds.put(R.id.unsent_container_view, 24);
    }

    public ImageMessageBindingImpl(View root, DataBindingComponent bindingComponent)
    {
        // 25 slots: 0 for the root and 1 to 24 from viewIds, with no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent,
                root, 25,
                null, viewIds));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIds
    private ImageMessageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Casts follow the base's parameter order, not slot order: slot 21,
        // self_destruct_time_view, goes in as a LinearLayout, and slot 20, tv_media_time, as an
        // AppCompatTextView. A view whose class differs from its cast throws ClassCastException.
        super(bindingComponent,
                root, (MaterialCardView) bindings[12],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[13],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[14],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[21],
                (TextView) bindings[6],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[10],
                (FrameLayout) bindings[24],
                (LinearLayout) bindings[22]

        );
        rootLayout.setTag(null);
        // Lets the binding be found from the root view under R.id.dataBinding.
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
            // Only the flag decides; there is no included binding to ask.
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
