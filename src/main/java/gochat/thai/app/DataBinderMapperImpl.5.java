package gochat.thai.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;
import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.utils.CircleProgressBar;
import app.databinding.AddFriendListBinding;
import app.databinding.AddMemberBinding;
import app.databinding.AlbumDetailBinding;
import app.databinding.CallItemBinding;
import app.databinding.CallViewBindingImpl;
import app.databinding.CountryItemBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ContactItemBindingImpl;
import app.databinding.ContactRowBinding;
import app.databinding.ContactsEmptyBinding;
import app.databinding.ChatListItemBinding;
import app.databinding.CallControlsBinding;
import app.databinding.ErrorRetryListBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FacilitiesBinding;
import app.databinding.FileDownloadBinding;
import app.databinding.FriendRequestItemBindingImpl;
import app.databinding.GroupAvatarItemBinding;
import app.databinding.GroupMemberItemBinding;
import app.databinding.GroupPendingBinding;
import app.databinding.ImagePreviewBindingImpl;
import databinding.IncludedPreviewBinding;
import app.databinding.LinkPreviewBinding3;
import app.databinding.LinkPreviewBindingImpl;
import app.databinding.MediaItemBindingImpl2;
import app.databinding.MediaPickerBinding3;
import app.databinding.MediaPlayerBinding;
import app.databinding.MessageTextBinding;
import app.databinding.NameOnlyBinding;
import app.databinding.OaListBindingImpl;
import app.databinding.PhotoItemBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ProgressBinding2;
import app.databinding.QrScanBinding;
import app.databinding.RelativeItemBinding;
import app.databinding.RetryStateBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.SectionHeaderBinding2;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableMemberItemBinding;
import app.databinding.SpacedTitleBinding;
import app.databinding.SwipeDeleteMemberBinding;
import app.databinding.SwipeMemberItemBinding;
import app.databinding.TimelineBinding;
import app.databinding.ToolboxBinding;
import app.databinding.UserProfileBinding;
import app.databinding.VideoCallBinding2;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoPreviewBinding;
import app.databinding.VideoPreviewBinding2;

/**
 * Each case either hands the checked view to the binding's own (view, component) constructor,
 * which maps its views itself, or maps the views here and wires the binding by hand.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity is 332 entries, so the array can hold that many keys without growing.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(332);

  // Builds the binding for internal layout ids 151-200 after checking the root view's layout tag.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Each case builds a binding only when the root carries the tag of its own layout. Any other
    // tag throws instead of building a binding over the wrong view tree.
    switch(internalId) {
      // The tag check runs before the constructor, so the constructor only ever sees a view from
      // the matching layout.
      case 151: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new AddFriendListBinding(view, bindingComponent);
        }
        // This is also reached for a null tag, because equals on the string literal returns false
        // for null. The message includes the tag actually received.
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_friends is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new EmptyStateBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_group is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_group_profile_info_0".equals(tag)) {
          return new TimelineBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_group_profile_info is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_incoming_call_0".equals(tag)) {
          return new FriendRequestItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_incoming_call is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_media_picker_0".equals(tag)) {
          // The third argument is the array size. 21 slots cover indices 0 to 20, so it must stay
          // above the highest index read below (bindings[20]). Each cast assumes the layout puts
          // that view type in that slot; any other type throws ClassCastException.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 21, null, MediaPickerBinding3.sViewsWithIds);
          AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          AppCompatButton appCompatButton20 = (AppCompatButton) bindings[20];
          View boundView6 = (View) bindings[6];
          RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
          FrameLayout frameLayout12 = (FrameLayout) bindings[12];
          FrameLayout frameLayout14 = (FrameLayout) bindings[14];
          Guideline guideline19 = (Guideline) bindings[19];
          AppCompatImageView appCompatImageView15 = (AppCompatImageView) bindings[15];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          LinearLayout linearLayout18 = (LinearLayout) bindings[18];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          ProgressBar progressBar16 = (ProgressBar) bindings[16];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          RecyclerView recyclerView17 = (RecyclerView) bindings[17];
          Toolbar toolbar2 = (Toolbar) bindings[2];
          TextView textView11 = (TextView) bindings[11];
          // Constructor arguments are positional and must follow the parameter order of
          // MediaPickerBinding3, not the slot numbers. Two RecyclerViews (slots 4 and 17) would
          // still compile if swapped, but they would bind the wrong lists.
          MediaPickerBinding3 binding = new MediaPickerBinding3(bindingComponent, view, appBarLayout1, appCompatButton20,
              frameLayout12, frameLayout14, relativeLayout5, linearLayout18, coordinatorLayout0, linearLayout9,
              progressBar16, recyclerView4, recyclerView17, toolbar2, textView11);
          // Setting all 64 bits of the dirty mask (-1L) marks every binding expression as stale,
          // so the first evaluation after invalidateAll writes every bound value instead of only
          // changed ones.
          binding.mDirtyFlags = -1L;
          // Clears the plain layout tag that was just matched. The binding is stored under the
          // separate R.id.dataBinding key below, so this clear does not remove it.
          binding.rootView.setTag(null);
          // Stores the binding on the root under a keyed tag so it can be looked up from the view
          // later. This is set only after the constructor has received all mapped views.
          view.setTag(R.id.dataBinding, binding);
          // Runs last, once the binding is fully built and attached to its root, so the rebind it
          // schedules works on a complete object.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_media_picker is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_note_list_0".equals(tag)) {
          return new ErrorRetryListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_note_list is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_official_account_0".equals(tag)) {
          return new OaListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_official_account is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_official_info_0".equals(tag)) {
          return new UserProfileBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_official_info is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_outgoing_call_0".equals(tag)) {
          return new CallItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_outgoing_call is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_profile_member_0".equals(tag)) {
          // 6 slots for indices 0 to 5. Slot 1 must be the app's GcSearchView or the cast fails.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, AddMemberBinding.sViewsWithIds);
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          GcSearchView searchView1 = (GcSearchView) bindings[1];
          SwipeRefreshLayout swipeRefreshLayout4 = (SwipeRefreshLayout) bindings[4];
          AddMemberBinding binding = new AddMemberBinding(bindingComponent, view, coordinatorLayout0, relativeLayout2,
              recyclerView5, searchView1, swipeRefreshLayout4);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_profile_member is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_qr_code_contacts_search_scanner_0".equals(tag)) {
          return new QrScanBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_qr_code_contacts_search_scanner is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new ProfileSettingsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_setting is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_share_contacts_0".equals(tag)) {
          // 4 slots for indices 0 to 3, with the CoordinatorLayout root in slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ContactsEmptyBinding.sViewsWithIds);
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
          ContactsEmptyBinding binding = new ContactsEmptyBinding(bindingComponent, view, coordinatorLayout0, linearLayout2,
              recyclerView1, appCompatTextView3);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_share_contacts is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_share_messages_0".equals(tag)) {
          // 4 slots for indices 0 to 3.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, SearchResultBinding.sViewsWithIds);
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
          // Slots 2 and 3 are both AppCompatTextView, so swapping them here would compile but bind
          // each text to the other view.
          SearchResultBinding binding = new SearchResultBinding(bindingComponent, view, coordinatorLayout0, recyclerView1,
              appCompatTextView2, appCompatTextView3);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_share_messages is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new RetryStateBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_sticker is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new VideoCallBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_video_call is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/fragment_voice_call_0".equals(tag)) {
          return new CallViewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for fragment_voice_call is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/item_album_detail_add_0".equals(tag)) {
          return new PhotoItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_album_detail_add is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/item_album_detail_header_0".equals(tag)) {
          return new AlbumDetailBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_album_detail_header is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/item_album_list_0".equals(tag)) {
          return new MediaItemBindingImpl2(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_album_list is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/item_album_member_0".equals(tag)) {
          return new SelectableMemberItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_album_member is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/item_block_contact_0".equals(tag)) {
          return new ContactRowBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_block_contact is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/item_camera_0".equals(tag)) {
          // 2 slots: the FrameLayout root at 0 and the TextView at 1.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, MessageTextBinding.sViewsWithIds);
          FrameLayout frameLayout0 = (FrameLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          MessageTextBinding binding = new MessageTextBinding(bindingComponent, view, frameLayout0, textView1);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_camera is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/item_chat_loading_view_0".equals(tag)) {
          // 2 slots. The RelativeLayout root is slot 0 and is the only view the constructor takes.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ProgressBinding2.sViewsWithIds);
          ProgressBar progressBar1 = (ProgressBar) bindings[1];
          RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
          ProgressBinding2 binding = new ProgressBinding2(bindingComponent, view, relativeLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_chat_loading_view is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/item_chats_0".equals(tag)) {
          return new ChatListItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_chats is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/item_contacts_0".equals(tag)) {
          // 17 slots for indices 0 to 16.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null, ContactItemBinding.sViewsWithIds);
          View boundView16 = (View) bindings[16];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          MaterialCardView materialCardView11 = (MaterialCardView) bindings[11];
          FrameLayout frameLayout5 = (FrameLayout) bindings[5];
          AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
          AppCompatImageView appCompatImageView15 = (AppCompatImageView) bindings[15];
          AppCompatImageView appCompatImageView8 = (AppCompatImageView) bindings[8];
          AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[7];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          View boundView2 = (View) bindings[2];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          TextView textView12 = (TextView) bindings[12];
          AppCompatTextView appCompatTextView10 = (AppCompatTextView) bindings[10];
          AppCompatTextView appCompatTextView13 = (AppCompatTextView) bindings[13];
          // Five AppCompatImageView arguments (slots 6, 4, 15, 8, 7) share one type. Their order
          // is checked only against the constructor's parameter order, not by the compiler.
          ContactItemBinding binding = new ContactItemBinding(bindingComponent, view, boundView16, frameLayout3,
              materialCardView11, appCompatImageView6, appCompatImageView4, appCompatImageView15, appCompatImageView8,
              appCompatImageView7, linearLayout14, linearLayout0, boundView2, relativeLayout1, textView12,
              appCompatTextView10, appCompatTextView13);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_contacts is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/item_contacts_group_detail_0".equals(tag)) {
          // 17 slots for indices 0 to 16. Slots 3, 5 and 14 are FrameLayouts and slots 4 to 9 and
          // 15 are image views.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null, GroupAvatarItemBinding.sViewsWithIds);
          View boundView16 = (View) bindings[16];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          FrameLayout frameLayout5 = (FrameLayout) bindings[5];
          FrameLayout frameLayout14 = (FrameLayout) bindings[14];
          AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[9];
          AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView appCompatImageView8 = (AppCompatImageView) bindings[8];
          AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
          AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[7];
          AppCompatImageView appCompatImageView15 = (AppCompatImageView) bindings[15];
          LinearLayout linearLayout10 = (LinearLayout) bindings[10];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          View boundView1 = (View) bindings[1];
          AppCompatTextView appCompatTextView13 = (AppCompatTextView) bindings[13];
          AppCompatTextView appCompatTextView12 = (AppCompatTextView) bindings[12];
          AppCompatTextView appCompatTextView11 = (AppCompatTextView) bindings[11];
          // The image view arguments (slots 9, 6, 8, 4, 7) all share one type, so their positions
          // must match the constructor exactly.
          GroupAvatarItemBinding binding = new GroupAvatarItemBinding(bindingComponent, view, boundView16, frameLayout5,
              appCompatImageView9, appCompatImageView6, appCompatImageView8, appCompatImageView4, appCompatImageView7,
              linearLayout0, boundView1, appCompatTextView13, appCompatTextView12, appCompatTextView11);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_contacts_group_detail is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/item_contacts_section_0".equals(tag)) {
          return new SectionHeaderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_contacts_section is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/item_countrys_section_0".equals(tag)) {
          return new SpacedTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_countrys_section is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/item_custom_exoplayer_controller_0".equals(tag)) {
          return new VideoPlayerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_custom_exoplayer_controller is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/item_facilities_0".equals(tag)) {
          return new FacilitiesBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_facilities is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/item_file_note_0".equals(tag)) {
          // 12 slots for indices 0 to 11. Slot 5 must be the app's CircleProgressBar.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, FileDownloadBinding.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          CircleProgressBar circleProgressBar5 = (CircleProgressBar) bindings[5];
          FrameLayout frameLayout4 = (FrameLayout) bindings[4];
          FrameLayout frameLayout10 = (FrameLayout) bindings[10];
          AppCompatImageView appCompatImageView11 = (AppCompatImageView) bindings[11];
          ImageView imageView6 = (ImageView) bindings[6];
          ImageView imageView7 = (ImageView) bindings[7];
          AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          AppCompatTextView appCompatTextView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[8];
          FileDownloadBinding binding = new FileDownloadBinding(bindingComponent, view, circleProgressBar5, frameLayout4,
              frameLayout10, imageView7, appCompatImageView3, linearLayout0, appCompatTextView9, appCompatTextView8);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_file_note is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/item_general_address_0".equals(tag)) {
          return new SwipeDeleteMemberBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_general_address is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/item_group_contacts_0".equals(tag)) {
          return new ContactItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_group_contacts is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new SwipeMemberItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_group_member is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/item_group_member_section_0".equals(tag)) {
          return new NameOnlyBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_group_member_section is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/item_group_pending_contacts_0".equals(tag)) {
          // 11 slots for indices 0 to 10.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, GroupPendingBinding.sViewsWithIds);
          View boundView10 = (View) bindings[10];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          FrameLayout frameLayout8 = (FrameLayout) bindings[8];
          AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
          AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[9];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          View boundView1 = (View) bindings[1];
          AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
          // The constructor takes only the root LinearLayout from slot 0.
          GroupPendingBinding binding = new GroupPendingBinding(bindingComponent, view, linearLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_group_pending_contacts is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/item_group_profile_info_header_0".equals(tag)) {
          return new CallControlsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_group_profile_info_header is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/item_hidden_contact_0".equals(tag)) {
          return new GroupMemberItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_hidden_contact is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/item_image_preview_0".equals(tag)) {
          // Passing sIncludes makes mapBindings build a binding for the included layout. That is
          // why slot 2 is cast to IncludedPreviewBinding rather than to a view type.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, ToolboxBinding.sIncludes,
              ToolboxBinding.sViewsWithIds);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          IncludedPreviewBinding includedPreview2 = (IncludedPreviewBinding) bindings[2];
          AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          ToolboxBinding binding = new ToolboxBinding(bindingComponent, view, constraintLayout0, frameLayout1,
              includedPreview2, appCompatImageView4);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          // The content frame's tag is cleared the same way as the root's once the views are
          // mapped.
          binding.contentFrame.setTag(null);
          // Links the included layout's binding back to this one.
          ViewDataBinding includedBinding = binding.includedLayout;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_image_preview is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/item_language_settings_0".equals(tag)) {
          return new CountryItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_language_settings is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/item_linear_menu_0".equals(tag)) {
          return new SelectableItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_linear_menu is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/item_link_note_preview_0".equals(tag)) {
          // 8 slots for indices 0 to 7.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, LinkPreviewBinding3.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          FrameLayout frameLayout6 = (FrameLayout) bindings[6];
          AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[7];
          AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
          // As above, only the slot 0 root is passed to the constructor.
          LinkPreviewBinding3 binding = new LinkPreviewBinding3(bindingComponent, view, linearLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_link_note_preview is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/item_link_preview_0".equals(tag)) {
          // 7 slots for indices 0 to 6. Slots 2 to 6 are all AppCompatTextView.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, LinkPreviewBindingImpl.sViewsWithIds);
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
          AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
          // The text views go in slot order 3, 5, 6, 2, 4, which follows the constructor's
          // parameters. Reordering them by slot number would still compile but mis-bind the text.
          LinkPreviewBindingImpl binding = new LinkPreviewBindingImpl(bindingComponent, view, linearLayout0,
              appCompatImageView1, appCompatTextView3, appCompatTextView5, appCompatTextView6, appCompatTextView2,
              appCompatTextView4);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_link_preview is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/item_link_preview_section_0".equals(tag)) {
          return new SectionHeaderBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_link_preview_section is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/item_loading_view_0".equals(tag)) {
          // Only the root is mapped: a 1-slot array with no include table and no id table, so
          // index 0 is its sole entry.
          RelativeLayout relativeLayout0 = (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          RelativeItemBinding binding = new RelativeItemBinding(bindingComponent, view, relativeLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_loading_view is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/item_media_all_image_preview_0".equals(tag)) {
          // 3 slots for indices 0 to 2. Slot 2 must be a PhotoView.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ImagePreviewBindingImpl.sViewsWithIds);
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          PhotoView photoView2 = (PhotoView) bindings[2];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          ImagePreviewBindingImpl binding = new ImagePreviewBindingImpl(bindingComponent, view, coordinatorLayout0, photoView2);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_media_all_image_preview is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/item_media_all_video_preview_0".equals(tag)) {
          // 10 slots for indices 0 to 9. Slot 2 must be ExoPlayer's PlayerView.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, MediaPlayerBinding.sViewsWithIds);
          AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          FrameLayout frameLayout4 = (FrameLayout) bindings[4];
          AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          ProgressBar progressBar8 = (ProgressBar) bindings[8];
          AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
          PlayerView playerView2 = (PlayerView) bindings[2];
          View boundView5 = (View) bindings[5];
          // Slots 1 and 4 are both FrameLayout and slots 3 and 6 both AppCompatImageView, so
          // argument order matters beyond what the compiler checks.
          MediaPlayerBinding binding = new MediaPlayerBinding(bindingComponent, view, appCompatImageView6, coordinatorLayout0,
              frameLayout1, frameLayout4, appCompatImageView3, linearLayout9, progressBar8, appCompatTextView7, playerView2,
              boundView5);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_media_all_video_preview is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/item_media_gallery_0".equals(tag)) {
          // As in the image preview case, sIncludes puts the included layout's binding in slot 2.
          // The 9 slots cover indices 0 to 8.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, VideoPreviewBinding.sIncludes,
              VideoPreviewBinding.sViewsWithIds);
          AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
          CardView cardView0 = (CardView) bindings[0];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          FrameLayout frameLayout4 = (FrameLayout) bindings[4];
          IncludedPreviewBinding includedPreview2 = (IncludedPreviewBinding) bindings[2];
          AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[7];
          AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
          AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[8];
          View boundView5 = (View) bindings[5];
          // Slots 1 and 4 (FrameLayout) and slots 7 and 3 (AppCompatImageView) share types, so
          // their argument positions must match the constructor.
          VideoPreviewBinding binding = new VideoPreviewBinding(bindingComponent, view, cardView0, frameLayout1,
              frameLayout4, includedPreview2, appCompatImageView7, appCompatImageView3, appCompatTextView8);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.contentFrame.setTag(null);
          // Links the included layout's binding back to this one.
          ViewDataBinding includedBinding = binding.includedLayout;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_media_gallery is invalid. Received: ", tag));
      }
      case 200: {
        if ("layout/item_media_note_0".equals(tag)) {
          // 7 slots for indices 0 to 6.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VideoPreviewBinding2.sViewsWithIds);
          AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
          FrameLayout frameLayout4 = (FrameLayout) bindings[4];
          FrameLayout frameLayout2 = (FrameLayout) bindings[2];
          AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
          AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
          // Image views from slots 3 and 1 share a type, so their order follows the constructor's
          // parameters.
          VideoPreviewBinding2 binding = new VideoPreviewBinding2(bindingComponent, view, appCompatImageView3, frameLayout4,
              appCompatImageView1, linearLayout0, appCompatTextView6);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(util.MessageFormatter.format("The tag for item_media_note is invalid. Received: ", tag));
      }
    }
    // Ids outside 151-200 fall through to here and yield null, so callers must handle a null
    // result.
    return null;
  }

}
