/*
 * Binds the chat bubble layout, which has no variables or expressions. The public constructor maps
 * the inflated tree into an 18-slot array using viewIds. Nine of those views go to
 * ExtendedBaseBinding, and the rest are only cast to check their types. The only state is
 * dirtyFlags: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it to 0. Construction ends by tagging the root and calling invalidateAll,
 * so a new instance reports a pending binding until the first executeBindings.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ChatBubbleBinding3 extends ExtendedBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed
   * here, and the constructor treats it as the root ConstraintLayout. The highest slot is 17,
   * which is why 18 is passed as the array size.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Every bit is set at first, but the constructor's invalidateAll replaces this with 1 before it
   * returns.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.guideline_center, 1);
    viewIds.put(R.id.iv_avatar, 2);
    viewIds.put(R.id.tv_display_name, 3);
    viewIds.put(R.id.ln_checker, 4);
    viewIds.put(R.id.iv_checker, 5);
    viewIds.put(R.id.ln_status, 6);
    viewIds.put(R.id.tv_time, 7);
    viewIds.put(R.id.iv_let_pin, 8);
    viewIds.put(R.id.ln_content, 9);
    viewIds.put(R.id.ln_tail, 10);
    viewIds.put(R.id.tail, 11);
    viewIds.put(R.id.ln_content_body, 12);
    viewIds.put(R.id.iv_call_status, 13);
    viewIds.put(R.id.ln_content_file, 14);
    viewIds.put(R.id.tv_status, 15);
    viewIds.put(R.id.tv_duration, 16);
    viewIds.put(R.id.self_destruct_time_view, 17);
  }

  /**
   * Takes the root first, unlike the private constructor; it builds the 18-slot array and
   * delegates.
   */
  public ChatBubbleBinding3(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
  }

  private ChatBubbleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[3], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[7]);
    // These have ids but no fields; the casts check the layout's view types.
    final Guideline guidelineCenter = (Guideline) bindings[1];
    final AppCompatImageView ivChecker = (AppCompatImageView) bindings[5];
    final AppCompatImageView ivLetPin = (AppCompatImageView) bindings[8];
    final LinearLayout lnChecker = (LinearLayout) bindings[4];
    final LinearLayout lnContentFile = (LinearLayout) bindings[14];
    final LinearLayout lnStatus = (LinearLayout) bindings[6];
    final LinearLayout lnTail = (LinearLayout) bindings[10];
    final LinearLayout selfDestructTimeView = (LinearLayout) bindings[17];
    final FrameLayout tail = (FrameLayout) bindings[11];
    // constraint belongs to the superclass, so this has to run after super has stored it.
    constraint.setTag(null);
    // Stores this binding under the dataBinding key, so the data binding library can find it again
    // from the root view.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first rebind, which leaves dirtyFlags at 1.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Reads and writes of dirtyFlags all take this lock, so invalidateAll and executeBindings on
    // different threads see each other's updates.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings rather than running the
    // bindings here.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, whether it is the initial -1 or the 1 left by
      // invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing in the layout reads bound data, so clearing the flags is the whole rebind, and
      // hasPendingBindings then returns false.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variable, yet every id is reported as accepted and the value is
    // ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so a field change never asks for a rebind.
    return false;
  }
}
