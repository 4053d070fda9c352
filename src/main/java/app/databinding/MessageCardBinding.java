package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

/**
 * Binds a message card row. The root is in slot 0, followed by the guideline, checker layout,
 * checker icon, content card and message text in slots 1 to 5.
 */
public final class MessageCardBinding extends CardLayoutBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline_center, 1);
        viewIds.put(R.id.ln_checker, 2);
        viewIds.put(R.id.iv_checker, 3);
        viewIds.put(R.id.ln_content, 4);
        viewIds.put(R.id.tv_message, 5);
    }

    public MessageCardBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private MessageCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 6 slots: the root plus five mapped ids.
        // This parent takes the root view first and the component last, unlike the other bindings
        // here, which pass the component first.
        super(root, (LinearLayout) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[4], component);
        // The int -1 widens to long -1, so every bit is set until invalidateAll runs.
        dirtyFlags = -1;
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the test reads one consistent value.
            return dirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
