/*
 * Binds a text message row with no variables. From a root view, mapBindings fills 18 slots, six of
 * which are cast into the view constructor, which only hands them to the TextMessageBinding2 base.
 * The root path then sets dirtyFlags to -1, clears the root's tag, stores the binding on the root
 * and calls invalidateAll() for the first rebind. invalidateAll() sets the flag,
 * hasPendingBindings() reads it and executeBindings() clears it, all under the monitor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.MessageTextView;

public final class TextMessageBindingImpl2 extends TextMessageBinding2
{

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer, and the constructor does not call invalidateAll(). hasPendingBindings() returns false
     * until invalidateAll() sets it.
     */
    public long dirtyFlags;

    static
    {
        // Slot 0 is the root ConstraintLayout; these ids take slots 1 to 17.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline_center, 1);
        viewIds.put(R.id.ln_checker, 2);
        viewIds.put(R.id.iv_checker, 3);
        viewIds.put(R.id.ln_status, 4);
        viewIds.put(R.id.iv_message_status, 5);
        viewIds.put(R.id.tv_time, 6);
        viewIds.put(R.id.iv_let_pin, 7);
        viewIds.put(R.id.ln_content, 8);
        viewIds.put(R.id.ln_content_body, 9);
        viewIds.put(R.id.reply_container_view, 10);
        viewIds.put(R.id.tv_message, 11);
        viewIds.put(R.id.link_preview_container_view, 12);
        viewIds.put(R.id.ln_tail, 13);
        viewIds.put(R.id.tail, 14);
        viewIds.put(R.id.ln_failed, 15);
        viewIds.put(R.id.btn_error_sending, 16);
        viewIds.put(R.id.self_destruct_time_view, 17);
    }

    public TextMessageBindingImpl2(Object bindingComponent,
                                   View root,
                                   ConstraintLayout contentLayout,
                                   ConstraintLayout lnContent,
                                   LinearLayout tail,
                                   LinearLayout layout1,
                                   MessageTextView textView,
                                   AppCompatTextView textView2)
    {
        super(bindingComponent,
                root,
                contentLayout,
                lnContent,
                tail,
                layout1,
                textView,
                textView2);
    }

    /**
     * Resets the flag to 0 under the monitor, so hasPendingBindings() reports no pending changes afterwards.
     */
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
            // Any nonzero value marks pending; requestRebind() then runs outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public TextMessageBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus 17 ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private TextMessageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not slot order: slot 0 becomes contentLayout, 8 (ln_content) lnContent, 9
        // (ln_content_body) tail, 17 (self_destruct_time_view) layout1, 11 (tv_message) the
        // MessageTextView and 6 (tv_time) textView2; a view of another class throws
        // ClassCastException.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[17], (MessageTextView) bindings[11], (AppCompatTextView) bindings[6]);
        // Set after this(...) returns, since nothing may precede that call; invalidateAll() then
        // replaces it with 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
