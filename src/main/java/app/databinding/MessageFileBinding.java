/*
 * Binds the file message layout through two constructor routes. The public DataBindingComponent
 * constructor maps fifteen view ids into a sixteen-slot array and casts selected slots into the
 * fifteen-view constructor, which forwards them unchanged to MessageRowBinding. It then clears the
 * root tag, registers the binding on the root and calls invalidateAll. The fifteen-view
 * constructor on its own does none of those steps, so a binding built only through it starts with
 * dirtyFlags at 0 and reports no pending bindings until invalidateAll is called.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.MessageTextView;

public final class MessageFileBinding extends MessageRowBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Pending-work value: 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_message, 1);
        viewIdMap.put(R.id.link_preview_container_view, 2);
        viewIdMap.put(R.id.rl_file, 3);
        viewIdMap.put(R.id.iv_file, 4);
        viewIdMap.put(R.id.tv_title_file, 5);
        viewIdMap.put(R.id.tv_file_size, 6);
        viewIdMap.put(R.id.rl_file_multi, 7);
        viewIdMap.put(R.id.iv_file_multi, 8);
        viewIdMap.put(R.id.tv_title_file_multi, 9);
        viewIdMap.put(R.id.tv_file_size_multi, 10);
        viewIdMap.put(R.id.ln_empty_space, 11);
        viewIdMap.put(R.id.ln_line, 12);
        viewIdMap.put(R.id.iv_image, 13);
        viewIdMap.put(R.id.tv_note, 14);
        viewIdMap.put(R.id.iv_arrow, 15);
    }

    public MessageFileBinding(Object bindingComponent, View root, AppCompatImageView avatar, LinearLayout bubbleLayout, LinearLayout linkLayout, View leftAccent, View rightAccent, RelativeLayout forwardContainer, RelativeLayout replyContainer, AppCompatTextView displayName, AppCompatTextView sharedTime, MessageTextView messageContent, AppCompatTextView sharedLanguage, AppCompatTextView timeText, AppCompatTextView status) {
        super(
                bindingComponent,
                root,
                avatar,
                bubbleLayout,
                linkLayout,
                leftAccent,
                rightAccent,
                forwardContainer,
                replyContainer,
                displayName,
                sharedTime,
                messageContent,
                sharedLanguage,
                timeText,
                status
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public MessageFileBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots hold the root at 0 plus ids 1 to 15; for example, tv_message is slot 1 and
        // reaches the messageContent parameter as a MessageTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private MessageFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot fills the parameter at its position: bindings[4] (iv_file) fills avatar, the
        // root in bindings[0] fills linkLayout, and bindings[11] and bindings[12] fill the two
        // accent views.
        this(bindingComponent, root, (AppCompatImageView) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (View) bindings[11], (View) bindings[12], (RelativeLayout) bindings[3], (RelativeLayout) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (MessageTextView) bindings[1], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9]);
        // This is set after the delegated constructor returns, then replaced with 1 by
        // invalidateAll below.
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
