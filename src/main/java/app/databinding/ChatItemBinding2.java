/*
 * Binds a list row's image layout, content-type icon, display name, last-message text and
 * scroll-down layout for AndroidX data binding, with no variables or expressions. Construction
 * runs from the (component, root) constructor through mapBindings to the private constructor. That
 * constructor casts each slot and delegates to the view-taking constructor, which hands the views
 * to the superclass. dirtyFlags marks a pending rebind: invalidateAll sets it and schedules
 * executeBindings, which clears it.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


public final class ChatItemBinding2 extends ContactRowBinding3 {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Has no initializer, so it is 0 until the private constructor sets -1 and invalidateAll then
    * sets 1.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.ln_image, 1);
      viewIndexes.put(R.id.iv_content_type, 2);
      viewIndexes.put(R.id.tv_display_name, 3);
      viewIndexes.put(R.id.tv_last_message, 4);
      viewIndexes.put(R.id.ln_scroll_down, 5);
   }

   public ChatItemBinding2(Object bindingComponent, View root, AppCompatImageView contentTypeIcon, LinearLayout imageLayout, LinearLayout scrollDownLayout, AppCompatTextView displayNameText, AppCompatTextView lastMessageText) {
      super(bindingComponent, root, contentTypeIcon, imageLayout, scrollDownLayout, displayNameText, lastMessageText);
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

   public ChatItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Six slots: the root at index 0 plus ids 1 to 5 from viewIndexes.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
   }

   private ChatItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass's order, not slot order: the icon in slot 2 comes before
      // the image layout in slot 1, and the scroll-down layout in slot 5 comes before the texts in
      // slots 3 and 4.
      this(bindingComponent, root, (AppCompatImageView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Leaves dirtyFlags at 1, so the first frame runs executeBindings.
      invalidateAll();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
}
