package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class MessageItemBindingImpl2 extends CardListBinding3 {

  /**
   * Ids take slots 1 to 20 and slot 0 is the root, so the array holds 21 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.ln_content, 1);
    sViewsWithIds.put(R.id.guideline_center, 2);
    sViewsWithIds.put(R.id.ln_checker, 3);
    sViewsWithIds.put(R.id.iv_checker, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.tv_display_name, 6);
    sViewsWithIds.put(R.id.ln_content_body, 7);
    sViewsWithIds.put(R.id.card_rv_image, 8);
    sViewsWithIds.put(R.id.iv_content, 9);
    sViewsWithIds.put(R.id.rv_multiple_image_items, 10);
    sViewsWithIds.put(R.id.self_destruct_time_view, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.unsent_view, 13);
    sViewsWithIds.put(R.id.ln_content_unsent, 14);
    sViewsWithIds.put(R.id.unsent_container_view, 15);
    sViewsWithIds.put(R.id.ln_menu, 16);
    sViewsWithIds.put(R.id.iv_shared, 17);
    sViewsWithIds.put(R.id.ln_status, 18);
    sViewsWithIds.put(R.id.tv_time, 19);
    sViewsWithIds.put(R.id.iv_let_pin, 20);
  }

  public MessageItemBindingImpl2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // 21 must stay one more than the highest registered slot, 20.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
  }

  private MessageItemBindingImpl2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass order, not slot order. The root, slot 0, goes second. Slots
    // 11 and 13 are cast to LinearLayout and slot 15 to FrameLayout, so the layout must use those
    // types.
    super(bindingComponent, view, ((MaterialCardView) bindings[8]), ((ConstraintLayout) bindings[0]), ((ImageView) bindings[5]), ((LinearLayout) bindings[3]), ((ConstraintLayout) bindings[7]), ((RecyclerView) bindings[10]), ((LinearLayout) bindings[11]), ((TextView) bindings[6]), ((AppCompatTextView) bindings[19]), ((FrameLayout) bindings[15]), ((LinearLayout) bindings[13])
    );
    // These casts still run and fail on a type mismatch, even though the results are only held
    // locally.
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
    Guideline guideLine = (Guideline) bindings[2];
    AppCompatImageView ivCheckBox = (AppCompatImageView) bindings[4];
    ImageView ivContent = (ImageView) bindings[9];
    AppCompatImageView ivLetPin = (AppCompatImageView) bindings[20];
    AppCompatImageView ivShared = (AppCompatImageView) bindings[17];
    View line = (View) bindings[12];
    ConstraintLayout lnContentUnsent = (ConstraintLayout) bindings[14];
    LinearLayout lnMenu = (LinearLayout) bindings[16];
    LinearLayout lnStatus = (LinearLayout) bindings[18];
    // messageLayout is read from the superclass. Its constructor has already run, so the field is
    // set by this point.
    this.messageLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // invalidateAll() sets the flag to 1, so a new instance is pending.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the lock that guards every write.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only non-zero matters to hasPendingBindings(), so 1 simply marks the binding pending.
      mDirtyFlags = 0x1L;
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
