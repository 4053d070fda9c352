/*
 * Binds a reply preview layout to ChatTextBinding by two routes. The view-taking constructor wraps
 * views found elsewhere. The DataBindingComponent constructor maps eight slots from VIEW_ID_MAP
 * and routes six of them through the view-taking constructor; it then sets its own flag, tags the
 * root and requests a rebind. Afterwards both routes share one dirtyFlags cycle under the instance
 * lock: invalidateAll sets 1, executeBindings resets to 0, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class ReplyMessageBinding2 extends ChatTextBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at 0, unlike the -1 of the mapped bindings, so hasPendingBindings() returns false until invalidateAll() is called.
   */
  public long dirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public ReplyMessageBinding2(Object bindingComponent, View root, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, LinearLayout layout, AppCompatTextView textFirst,
      AppCompatTextView textSecond, AppCompatTextView textThird) {
    // Views arrive already resolved. This constructor neither tags the root nor calls invalidateAll().
    super(bindingComponent, root, imageFirst, imageSecond, layout, textFirst, textSecond, textThird);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
static {VIEW_ID_MAP.put(R.id.divider_reply_view, 1);
VIEW_ID_MAP.put(R.id.iv_reply, 2);
VIEW_ID_MAP.put(R.id.ln_message_reply, 3);
VIEW_ID_MAP.put(R.id.tv_reply_name, 4);
VIEW_ID_MAP.put(R.id.ic_reply_content, 5);
VIEW_ID_MAP.put(R.id.tv_reply_type, 6);
VIEW_ID_MAP.put(R.id.tv_reply_message, 7);
}

  public ReplyMessageBinding2(DataBindingComponent bindingComponent, View root) {
    // The argument order here is component then root, the reverse of the mapped constructors in
    // AlbumBinding and the other concrete bindings that take root first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
  }

  private ReplyMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping by position: ic_reply_content (5) and iv_reply (2) become the two images, and
    // the slot-0 root becomes the layout. tv_reply_message (7), tv_reply_name (4) and
    // tv_reply_type (6) become the three texts, in that order.
    this(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
    // Assigned after the delegated call because Java requires this(...) to come first; the
    // invalidateAll below then replaces the -1 with 1.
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
