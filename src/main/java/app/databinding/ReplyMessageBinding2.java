package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class ReplyMessageBinding2 extends ChatTextBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at 0, unlike the -1 of the mapped bindings, so g() returns false until h() is called.
   */
  public long dirtyFlags;

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    k();
  }

  @Override
  public final boolean g() {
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
    // Views arrive already resolved. This constructor neither tags the root nor calls h().
    super(bindingComponent, root, imageFirst, imageSecond, layout, textFirst, textSecond, textThird);
  }

  @Override
  public final void d() {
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

}
