package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

/**
 * Binding for a reply preview: seven id'd views plus the root fill 8 slots.
 */
public final class ReplyMessageBinding extends MessageStatusBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.divider_reply_view, 1);
    viewsWithIds.put(R.id.iv_reply, 2);
    viewsWithIds.put(R.id.ln_message_reply, 3);
    viewsWithIds.put(R.id.tv_reply_name, 4);
    viewsWithIds.put(R.id.ic_reply_content, 5);
    viewsWithIds.put(R.id.tv_reply_type, 6);
    viewsWithIds.put(R.id.tv_reply_message, 7);
  }

  public ReplyMessageBinding(View root, DataBindingComponent bindingComponent) {
    // Built before the private constructor so the super call can take views from it.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private ReplyMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0, the root, goes up as a LinearLayout; three text views of the same type follow by
    // position, so keep them in superclass order.
    super(bindingComponent, root, (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[2], (LinearLayout) bindings[0],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6]);
    View dividerReplyView = (View) bindings[1];
    LinearLayout lnMessageReply = (LinearLayout) bindings[3];
    // llSender is the layout root passed in as slot 0.
    this.llSender.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1;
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
