/*
 * Binds a user profile screen that has no data variables. mapBindings collects the root and fifty
 * id-tagged views into fifty-one slots, and the private constructor passes thirty-six of them to
 * the parent by position. The remaining mapped slots are found but not stored. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, tells the library whether a rebind is
 * still pending; since nothing is bound, executeBindings does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class UserProfileBinding extends ChatInfoBinding {
  public static final SparseIntArray viewIds;

  /**
   * -1 marks all bits dirty until the constructor's invalidateAll sets the flag to 1.
   */
  public long dirtyFlags = -1L;

  static {
    // Each slot number must be unique and below 51, the count passed to mapBindings.
    viewIds = new SparseIntArray();
    viewIds.put(com.snocko.goochat.R.id.ivCover, 1);
    viewIds.put(com.snocko.goochat.R.id.guideline_horizontal_center, 2);
    viewIds.put(com.snocko.goochat.R.id.guideline_vertical_center, 3);
    viewIds.put(com.snocko.goochat.R.id.ivAvatar, 4);
    viewIds.put(com.snocko.goochat.R.id.lnUserDetail, 5);
    viewIds.put(com.snocko.goochat.R.id.tvName, 6);
    viewIds.put(com.snocko.goochat.R.id.tvStatus, 7);
    viewIds.put(com.snocko.goochat.R.id.tvFriends, 8);
    viewIds.put(com.snocko.goochat.R.id.ln_friend_menu, 9);
    viewIds.put(com.snocko.goochat.R.id.ln_profile_chat, 10);
    viewIds.put(com.snocko.goochat.R.id.iv_profile_chat, 11);
    viewIds.put(com.snocko.goochat.R.id.ln_profile_view_post, 12);
    viewIds.put(com.snocko.goochat.R.id.iv_profile_view_post, 13);
    viewIds.put(com.snocko.goochat.R.id.ln_profile_mute, 14);
    viewIds.put(com.snocko.goochat.R.id.iv_profile_mute, 15);
    viewIds.put(com.snocko.goochat.R.id.ln_profile_unmute, 16);
    viewIds.put(com.snocko.goochat.R.id.iv_profile_unmute, 17);
    viewIds.put(com.snocko.goochat.R.id.ln_non_friend_menu, 18);
    viewIds.put(com.snocko.goochat.R.id.ln_profile_add, 19);
    viewIds.put(com.snocko.goochat.R.id.iv_profile_add, 20);
    viewIds.put(com.snocko.goochat.R.id.ln_profile_unblock, 21);
    viewIds.put(com.snocko.goochat.R.id.iv_profile_unblock, 22);
    viewIds.put(com.snocko.goochat.R.id.ln_profile_delete, 23);
    viewIds.put(com.snocko.goochat.R.id.iv_profile_delete, 24);
    viewIds.put(com.snocko.goochat.R.id.ln_account, 25);
    viewIds.put(com.snocko.goochat.R.id.tv_account, 26);
    viewIds.put(com.snocko.goochat.R.id.ln_open_all_day, 27);
    viewIds.put(com.snocko.goochat.R.id.iv_time, 28);
    viewIds.put(com.snocko.goochat.R.id.tv_open_all_day, 29);
    viewIds.put(com.snocko.goochat.R.id.ln_close_all_day, 30);
    viewIds.put(com.snocko.goochat.R.id.iv_time_close, 31);
    viewIds.put(com.snocko.goochat.R.id.tv_close_all_day, 32);
    viewIds.put(com.snocko.goochat.R.id.rvWorkingTime, 33);
    viewIds.put(com.snocko.goochat.R.id.ln_price, 34);
    viewIds.put(com.snocko.goochat.R.id.tv_price, 35);
    viewIds.put(com.snocko.goochat.R.id.ln_phone, 36);
    viewIds.put(com.snocko.goochat.R.id.tv_phone_number, 37);
    viewIds.put(com.snocko.goochat.R.id.ln_website, 38);
    viewIds.put(com.snocko.goochat.R.id.tv_website, 39);
    viewIds.put(com.snocko.goochat.R.id.ln_card, 40);
    viewIds.put(com.snocko.goochat.R.id.tv_card, 41);
    viewIds.put(com.snocko.goochat.R.id.iv_arrow, 42);
    viewIds.put(com.snocko.goochat.R.id.ln_card_detail, 43);
    viewIds.put(com.snocko.goochat.R.id.rvCard, 44);
    viewIds.put(com.snocko.goochat.R.id.facilities, 45);
    viewIds.put(com.snocko.goochat.R.id.rvFacilities, 46);
    viewIds.put(com.snocko.goochat.R.id.ln_map, 47);
    viewIds.put(com.snocko.goochat.R.id.ivMapImage, 48);
    viewIds.put(com.snocko.goochat.R.id.ln_address, 49);
    viewIds.put(com.snocko.goochat.R.id.tv_address, 50);
  }

  /**
   * The view comes before the component here; the private constructor takes them in the opposite
   * order.
   */
  public UserProfileBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 51, null, viewIds));
  }

  /**
   * Fourteen slots are mapped but not passed on: 3, 5, 11, 12, 13, 15, 17, 20, 22, 24, 28, 29, 31
   * and 41. They include lnUserDetail, ln_profile_view_post and the icon inside each profile
   * action row. The other 36 are sorted by camel-cased id name, so facilities (45) comes first,
   * then guideline_horizontal_center (2) and iv_arrow (42), and tv_website (39) comes last.
   */
  private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 51 is the slot count: the root at 0 plus the 50 mapped ids. Adding an id with index 51 needs
    // this count raised to 52 as well.
    // Slots 37, 35, 7 and 39 go straight to the parent: phone number, price, status and website.
    // Arguments are positional, so their order must follow the parent constructor's parameter
    // list.
      super(bindingComponent, view, (LinearLayout) bindings[45], (Guideline) bindings[2], (ImageView) bindings[42], (ImageView) bindings[4], (ImageView) bindings[1], (AppCompatImageView) bindings[48], (LinearLayout) bindings[25], (LinearLayout) bindings[49], (LinearLayout) bindings[40], (LinearLayout) bindings[43], (LinearLayout) bindings[30], (LinearLayout) bindings[9], (LinearLayout) bindings[47], (LinearLayout) bindings[18], (LinearLayout) bindings[27], (LinearLayout) bindings[36], (LinearLayout) bindings[34], (LinearLayout) bindings[19], (LinearLayout) bindings[10], (LinearLayout) bindings[23], (LinearLayout) bindings[14], (LinearLayout) bindings[21], (LinearLayout) bindings[16], (LinearLayout) bindings[38], (RecyclerView) bindings[44], (RecyclerView) bindings[46], (RecyclerView) bindings[33], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[32], (TextView) bindings[8], (TextView) bindings[6], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[35], (TextView) bindings[7], (AppCompatTextView) bindings[39]);
    // The root must be a ConstraintLayout; any other root type makes this cast throw
    // ClassCastException while the binding is built.
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Stores this binding on the root under the dataBinding tag, so the library returns it for
    // later lookups on the same view.
    view.setTag(com.snocko.goochat.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means pending; 1 is the only bit this binding uses.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override public final boolean hasPendingBindings() {
    synchronized(this) {
      // The read happens under the lock because Java does not guarantee atomic reads of a plain
      // long, and the lock also makes writes from other threads visible.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is all the work there is.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and ignores the value, since this layout defines no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }
}
