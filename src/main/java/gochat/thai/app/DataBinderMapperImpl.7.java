package gochat.thai.app;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;
import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.presentation.customview.ProgressDownloadMedia;

import java.util.ArrayList;
import java.util.List;
import app.databinding.AlbumItemBinding;
import app.databinding.AlbumItemBinding2;
import app.databinding.AddAddressBinding;
import app.databinding.AvatarDeleteBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ChatFileItemBinding;
import app.databinding.ChatItemBinding2;
import app.databinding.ChatMediaImageBinding;
import app.databinding.CheckerMessageBinding;
import app.databinding.ContactCheckerItemBinding;
import app.databinding.ContactItemBinding2;
import app.databinding.ContactSearchBinding;
import app.databinding.ContactsSettingsBindingImpl;
import app.databinding.CountryCodeItemBinding;
import app.databinding.DateSeparatorBinding;
import app.databinding.DeleteItemBinding;
import app.databinding.DialogBinding2;
import app.databinding.FileMessageBinding2;
import app.databinding.FriendNotFoundBinding;
import app.databinding.FriendSuggestionBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.ItemChatMessageBinding;
import app.databinding.ItemStickerAddBinding;
import app.databinding.MediaItemBinding;
import app.databinding.MediaItemBindingImpl;
import app.databinding.MediaVideoItemBinding;
import app.databinding.MemberListBinding2;
import app.databinding.MenuItemBindingImpl;
import app.databinding.MessageCardBinding;
import app.databinding.MessageFileBinding;
import app.databinding.NameNumberBinding;
import app.databinding.OptionalFieldBinding;
import app.databinding.OtherMessageTypeBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PolicySwitchBinding;
import app.databinding.ProgressDownloadBinding;
import app.databinding.ScrollItemBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.StickerBindingImpl;
import app.databinding.StickerItemBinding;
import app.databinding.StickerItemBindingImpl;
import app.databinding.SupportItemBinding;
import app.databinding.SwipeMemberBindingImpl;
import app.databinding.SwitchItemBinding;
import app.databinding.ThreeItemsBinding;
import app.databinding.ToastBinding;
import app.databinding.TitleRowBinding;
import app.databinding.TypeTextItemBinding;
import app.databinding.VideoPreviewBinding4;
import databinding.VideoPreviewIncludedBinding;
import app.databinding.WelcomePagesBinding;

/**
 * Maps layout ids to bindings. Each case checks that the root view carries that layout's exact tag
 * before building anything, so a view inflated from another layout fails here instead of being
 * wired to the wrong views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout ids in this file run from 251 to 300 with no gaps. Java rejects two case labels
   * with the same constant, so any new id must differ from all of these.
   */
  private static final int LAYOUT_ITEMMESSAGECHATUNSEND = 251;

  private static final int LAYOUT_ITEMMESSAGEMULTIPLEIMAGECHAT = 252;

  private static final int LAYOUT_ITEMMESSAGEMULTIPLEVIDEOCHAT = 253;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 254;

  private static final int LAYOUT_ITEMMESSAGESYSTEMCALL = 255;

  private static final int LAYOUT_ITEMMOBILECONTACTS = 256;

  private static final int LAYOUT_ITEMMOBILECONTACTSINFO = 257;

  private static final int LAYOUT_ITEMMOBILECOUNTRYCODE = 258;

  private static final int LAYOUT_ITEMMULTIPLEIMAGEPAGER = 259;

  private static final int LAYOUT_ITEMMULTIPLEVIEWADDFRIEND = 260;

  private static final int LAYOUT_ITEMNOTELIST = 261;

  private static final int LAYOUT_ITEMOAPOLICY = 262;

  private static final int LAYOUT_ITEMOPTIONAL = 263;

  private static final int LAYOUT_ITEMOPTIONALLIST = 264;

  private static final int LAYOUT_ITEMOTHERMESSAGELISTVIEW = 265;

  private static final int LAYOUT_ITEMOTHERMESSAGETYPE = 266;

  private static final int LAYOUT_ITEMSCROLLPINTHREE = 267;

  private static final int LAYOUT_ITEMSCROLLPINVIEW = 268;

  private static final int LAYOUT_ITEMSECTIONHEADER = 269;

  private static final int LAYOUT_ITEMSELECTALBUM = 270;

  private static final int LAYOUT_ITEMSELECTSHARE = 271;

  private static final int LAYOUT_ITEMSHAREDCONTENTFILE = 272;

  private static final int LAYOUT_ITEMSTICKER = 273;

  private static final int LAYOUT_ITEMSTICKERHEADER = 274;

  private static final int LAYOUT_ITEMSTICKERPACKAGE = 275;

  private static final int LAYOUT_ITEMSTICKERPREVIEW = 276;

  private static final int LAYOUT_ITEMSTICKERSUGGEST = 277;

  private static final int LAYOUT_ITEMSUGGESTIONFRIENDLIST = 278;

  private static final int LAYOUT_ITEMSUPPORTEDCARDS = 279;

  private static final int LAYOUT_ITEMSWIPEDELETE = 280;

  private static final int LAYOUT_ITEMSWIPEREMOVE = 281;

  private static final int LAYOUT_ITEMTOASTTEXT = 282;

  private static final int LAYOUT_ITEMTUTORIALPAGE = 283;

  private static final int LAYOUT_ITEMVIDEOPAGER = 284;

  private static final int LAYOUT_ITEMVIDEOPREVIEW = 285;

  private static final int LAYOUT_ITEMVIEWADDADDRESS = 286;

  private static final int LAYOUT_ITEMWORKINGTIME = 287;

  private static final int LAYOUT_ITEMSMEDIAALBUM = 288;

  private static final int LAYOUT_LAYOUTALBUMMEMBERBOTTOMSHEET = 289;

  private static final int LAYOUT_LAYOUTBOTTOMLEFTALBUM = 290;

  private static final int LAYOUT_LAYOUTBOTTOMNOTECHATLEFT = 291;

  private static final int LAYOUT_LAYOUTBOTTOMNOTECHATRIGHT = 292;

  private static final int LAYOUT_LAYOUTBOTTOMRIGHTALBUM = 293;

  private static final int LAYOUT_LAYOUTCONFIRMDIALOG = 294;

  private static final int LAYOUT_LAYOUTCONTACTSQRSEARCHSTATUS = 295;

  private static final int LAYOUT_LAYOUTCONTACTSSEARCHSTATUS = 296;

  private static final int LAYOUT_LAYOUTLASTMESSAGECOMING = 297;

  private static final int LAYOUT_LAYOUTPROTICONNEXTMENU = 298;

  private static final int LAYOUT_LAYOUTPROTSWITCHMENU = 299;

  private static final int LAYOUT_LAYOUTPROTTEXTSETTINGSEDITOR = 300;

  /**
   * 332 is only the starting capacity. SparseIntArray grows past it, so adding entries beyond that
   * count is allowed.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(332);

  // Checks the root view's layout tag and creates the binding for the given layout id.
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // An id with no case here falls through and the method returns null; only a known id with a
    // mismatched tag throws.
    switch(layoutId) {
      case  LAYOUT_ITEMMESSAGECHATUNSEND: {
        // This is an exact string comparison against the layout's tag. A null tag compares false,
        // so it reaches the throw with the message ending in "Received: null".
        if ("layout/item_message_chat_unsend_0".equals(tag)) {
          // For this form, the constructor gets only the view and the component, and no slot array
          // is built in this method. The argument order is view first, which is the reverse of the
          // slot-array constructors below.
          return new MessageCardBinding(view, component);
        }
        // The message names the layout and echoes the tag that was found. For example, a view
        // tagged for item_sticker_0 arriving here reports "The tag for item_message_chat_unsend is
        // invalid. Received: layout/item_sticker_0".
        throw new IllegalArgumentException("The tag for item_message_chat_unsend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEMULTIPLEIMAGECHAT: {
        if ("layout/item_message_multiple_image_chat_0".equals(tag)) {
          return new MediaItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_multiple_image_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEMULTIPLEVIDEOCHAT: {
        if ("layout/item_message_multiple_video_chat_0".equals(tag)) {
          return new ChatMediaImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_multiple_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESYSTEM: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new CheckerMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESYSTEMCALL: {
        if ("layout/item_message_system_call_0".equals(tag)) {
          // mapBindings returns one slot per view, and slot 0 is always the root. The count must
          // be larger than the highest index read below: 5 slots here cover bindings[0] to
          // bindings[4]. No included layouts are passed, so every slot holds a view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, CheckableItemBinding.viewsWithIds);
          // Each cast must match the view type the layout declares at that index. A mismatch
          // throws ClassCastException before the binding exists.
          MaterialCardView card3 = (MaterialCardView) bindings[3];
          ConstraintLayout root = (ConstraintLayout) bindings[0];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          TextView text4 = (TextView) bindings[4];
          CheckableItemBinding binding = new CheckableItemBinding(component, view, card3, root, linear1, text4);
          // -1L sets all 64 bits (0xFFFFFFFFFFFFFFFF), so every flag reads as dirty and nothing is
          // treated as already up to date.
          binding.dirtyFlags = -1L;
          // The plain tag was only needed for the check above. Clearing it does not touch the
          // keyed tag set on the next line, because they are separate slots on the view.
          binding.rootLayout.setTag(null);
          // The binding is stored under the R.id.dataBinding key. This is where the data binding
          // library looks when asked for a view's existing binding, so it must be set before the
          // binding is returned.
          view.setTag(R.id.dataBinding, binding);
          // This call comes only after the dirty flags and both tags have been set.
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_message_system_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILECONTACTS: {
        if ("layout/item_mobile_contacts_0".equals(tag)) {
          return new NameNumberBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mobile_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILECONTACTSINFO: {
        if ("layout/item_mobile_contacts_info_0".equals(tag)) {
          return new ContactCheckerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mobile_contacts_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILECOUNTRYCODE: {
        if ("layout/item_mobile_country_code_0".equals(tag)) {
          return new CountryCodeItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mobile_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEIMAGEPAGER: {
        if ("layout/item_multiple_image_pager_0".equals(tag)) {
          // Two slots: the root at index 0 and the progress view at index 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ProgressDownloadBinding.viewsWithIds);
          ConstraintLayout root = (ConstraintLayout) bindings[0];
          ProgressDownloadMedia progress1 = (ProgressDownloadMedia) bindings[1];
          ProgressDownloadBinding binding = new ProgressDownloadBinding(component, view, root, progress1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_multiple_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEVIEWADDFRIEND: {
        if ("layout/item_multiple_view_add_friend_0".equals(tag)) {
          return new ContactsSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_multiple_view_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTELIST: {
        if ("layout/item_note_list_0".equals(tag)) {
          // This layout has the largest slot array in this file: 43 slots, indexes 0 to 42, with
          // bindings[42] as the highest read. If the layout gains a view, this count and the casts
          // must change together.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 43, null, ItemChatMessageBinding.viewsWithIds);
          AppCompatImageView image15 = (AppCompatImageView) bindings[15];
          AppCompatImageView image20 = (AppCompatImageView) bindings[20];
          MaterialCardView card17 = (MaterialCardView) bindings[17];
          MaterialCardView card12 = (MaterialCardView) bindings[12];
          LinearLayout linear31 = (LinearLayout) bindings[31];
          LinearLayout linear26 = (LinearLayout) bindings[26];
          FrameLayout frame2 = (FrameLayout) bindings[2];
          FrameLayout frame40 = (FrameLayout) bindings[40];
          FrameLayout frame37 = (FrameLayout) bindings[37];
          FrameLayout frame6 = (FrameLayout) bindings[6];
          FrameLayout frame14 = (FrameLayout) bindings[14];
          FrameLayout frame19 = (FrameLayout) bindings[19];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          AppCompatImageView image41 = (AppCompatImageView) bindings[41];
          AppCompatImageView image27 = (AppCompatImageView) bindings[27];
          AppCompatImageView image38 = (AppCompatImageView) bindings[38];
          AppCompatImageView image7 = (AppCompatImageView) bindings[7];
          AppCompatImageView image32 = (AppCompatImageView) bindings[32];
          AppCompatImageView image18 = (AppCompatImageView) bindings[18];
          AppCompatImageView image13 = (AppCompatImageView) bindings[13];
          LinearLayout linear36 = (LinearLayout) bindings[36];
          LinearLayout linear8 = (LinearLayout) bindings[8];
          LinearLayout linear23 = (LinearLayout) bindings[23];
          LinearLayout linear11 = (LinearLayout) bindings[11];
          LinearLayout linear30 = (LinearLayout) bindings[30];
          LinearLayout root = (LinearLayout) bindings[0];
          LinearLayout linear25 = (LinearLayout) bindings[25];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          RecyclerView recycler22 = (RecyclerView) bindings[22];
          RecyclerView recycler24 = (RecyclerView) bindings[24];
          AppCompatTextView text42 = (AppCompatTextView) bindings[42];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text34 = (AppCompatTextView) bindings[34];
          AppCompatTextView text29 = (AppCompatTextView) bindings[29];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text39 = (AppCompatTextView) bindings[39];
          LinearLayout linear10 = (LinearLayout) bindings[10];
          AppCompatTextView text33 = (AppCompatTextView) bindings[33];
          AppCompatTextView text28 = (AppCompatTextView) bindings[28];
          AppCompatTextView text35 = (AppCompatTextView) bindings[35];
          AppCompatTextView text16 = (AppCompatTextView) bindings[16];
          AppCompatTextView text21 = (AppCompatTextView) bindings[21];
          // The constructor takes a subset of the slots in its own order, not in index order. Its
          // argument list must be kept in step with the constructor's parameters.
          ItemChatMessageBinding binding = new ItemChatMessageBinding(component, view, image15, image20, card17,
              card12, frame6, image3, image32, image18, image13, linear8, linear23, linear11, linear30, root,
              linear25, relative1, recycler22, recycler24, text42, text9, text5, text34, text4, text39, linear10,
              text33, text28, text35, text16, text21);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_note_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOAPOLICY: {
        if ("layout/item_oa_policy_0".equals(tag)) {
          return new PolicySwitchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_oa_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONAL: {
        if ("layout/item_optional_0".equals(tag)) {
          return new SwipeMemberBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_optional is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONALLIST: {
        if ("layout/item_optional_list_0".equals(tag)) {
          return new OptionalFieldBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_optional_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERMESSAGELISTVIEW: {
        if ("layout/item_other_message_list_view_0".equals(tag)) {
          // The root here is a CoordinatorLayout, so the cast of slot 0 differs from most other
          // cases.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, OtherMessageTypeBinding.viewsWithIds);
          CoordinatorLayout root = (CoordinatorLayout) bindings[0];
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          OtherMessageTypeBinding binding = new OtherMessageTypeBinding(component, view, root, recycler1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_other_message_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERMESSAGETYPE: {
        if ("layout/item_other_message_type_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, TypeTextItemBinding.viewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          LinearLayout root = (LinearLayout) bindings[0];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          TypeTextItemBinding binding = new TypeTextItemBinding(component, view, image1, root, text2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_other_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLPINTHREE: {
        if ("layout/item_scroll_pin_three_0".equals(tag)) {
          return new ThreeItemsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_scroll_pin_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLPINVIEW: {
        if ("layout/item_scroll_pin_view_0".equals(tag)) {
          return new ScrollItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_scroll_pin_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONHEADER: {
        if ("layout/item_section_header_0".equals(tag)) {
          return new TitleRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTALBUM: {
        if ("layout/item_select_album_0".equals(tag)) {
          return new MediaVideoItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_select_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSHARE: {
        if ("layout/item_select_share_0".equals(tag)) {
          return new ContactItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_select_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDCONTENTFILE: {
        if ("layout/item_shared_content_file_0".equals(tag)) {
          return new FileMessageBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shared_content_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKER: {
        if ("layout/item_sticker_0".equals(tag)) {
          // The root at slot 0 is a FrameLayout, and the single image sits at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, StickerBindingImpl.viewsWithIds);
          FrameLayout root = (FrameLayout) bindings[0];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          StickerBindingImpl binding = new StickerBindingImpl(component, view, root, image1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERHEADER: {
        if ("layout/item_sticker_header_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemStickerAddBinding.viewsWithIds);
          FrameLayout frame2 = (FrameLayout) bindings[2];
          FrameLayout root = (FrameLayout) bindings[0];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          ItemStickerAddBinding binding = new ItemStickerAddBinding(component, view, root, image3, image1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_sticker_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPACKAGE: {
        if ("layout/item_sticker_package_0".equals(tag)) {
          return new PackageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_sticker_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPREVIEW: {
        if ("layout/item_sticker_preview_0".equals(tag)) {
          // Five slots are cast, but only the image at slot 4 and the root are passed to the
          // constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, StickerItemBindingImpl.viewsWithIds);
          FrameLayout frame3 = (FrameLayout) bindings[3];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          RelativeLayout root = (RelativeLayout) bindings[0];
          FrameLayout frame2 = (FrameLayout) bindings[2];
          StickerItemBindingImpl binding = new StickerItemBindingImpl(component, view, image4, root);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_sticker_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERSUGGEST: {
        if ("layout/item_sticker_suggest_0".equals(tag)) {
          return new StickerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_sticker_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTIONFRIENDLIST: {
        if ("layout/item_suggestion_friend_list_0".equals(tag)) {
          return new ContactSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTEDCARDS: {
        if ("layout/item_supported_cards_0".equals(tag)) {
          return new SupportItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_supported_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWIPEDELETE: {
        if ("layout/item_swipe_delete_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, AvatarDeleteBinding.viewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          LinearLayout root = (LinearLayout) bindings[0];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AvatarDeleteBinding binding = new AvatarDeleteBinding(component, view, root, text2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_swipe_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWIPEREMOVE: {
        if ("layout/item_swipe_remove_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, DeleteItemBinding.viewsWithIds);
          LinearLayout root = (LinearLayout) bindings[0];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          DeleteItemBinding binding = new DeleteItemBinding(component, view, root, text1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_swipe_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOASTTEXT: {
        if ("layout/item_toast_text_0".equals(tag)) {
          return new ToastBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_toast_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALPAGE: {
        if ("layout/item_tutorial_page_0".equals(tag)) {
          return new WelcomePagesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPAGER: {
        if ("layout/item_video_pager_0".equals(tag)) {
          // Slot 3 must be an ExoPlayer PlayerView and slot 8 a ProgressBar. A layout change that
          // swaps these types breaks the casts.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, MediaItemBindingImpl.viewsWithIds);
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          CoordinatorLayout root = (CoordinatorLayout) bindings[0];
          FrameLayout frame2 = (FrameLayout) bindings[2];
          FrameLayout frame5 = (FrameLayout) bindings[5];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          ProgressBar progress8 = (ProgressBar) bindings[8];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          PlayerView player3 = (PlayerView) bindings[3];
          MediaItemBindingImpl binding = new MediaItemBindingImpl(component, view, image6, root, frame2, frame5,
              image4, linear1, progress8, text7, player3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_video_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPREVIEW: {
        if ("layout/item_video_preview_0".equals(tag)) {
          // This is the only case here that passes included layouts. Slots taken by an include
          // then hold that layout's binding instead of a View.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, VideoPreviewBinding4.includedLayouts,
              VideoPreviewBinding4.viewsWithIds);
          ConstraintLayout root = (ConstraintLayout) bindings[0];
          FrameLayout frame1 = (FrameLayout) bindings[1];
          // Slot 2 is the included layout's binding, not a view, so it is cast to a binding type.
          VideoPreviewIncludedBinding included2 = (VideoPreviewIncludedBinding) bindings[2];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          FrameLayout frame5 = (FrameLayout) bindings[5];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          VideoPreviewBinding4 binding = new VideoPreviewBinding4(component, view, root, frame1, included2, image6,
              image4, frame5, text7);
          // The dirty flags are set before the included binding is linked, so the outer binding is
          // fully marked before anything refers back to it.
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // This is a second tag cleared besides the root's, on the frame passed in as slot 1.
          binding.frameLayout.setTag(null);
          // The included layout's binding points back to the binding that contains it.
          ViewDataBinding includedBinding = binding.includedBinding;
          // The link is skipped when there is no included binding, which avoids a
          // NullPointerException on the assignment.
          if (includedBinding != null) {
            includedBinding.i = binding;
          }
          // The keyed tag is set only after the included binding has been linked, so a lookup
          // through the view always finds a binding whose include already points back to it.
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWADDADDRESS: {
        if ("layout/item_view_add_address_0".equals(tag)) {
          return new AddAddressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_view_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKINGTIME: {
        if ("layout/item_working_time_0".equals(tag)) {
          return new DateSeparatorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_working_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMEDIAALBUM: {
        if ("layout/items_media_album_0".equals(tag)) {
          // Six slots: the card at 1, three images at 2 to 4, and text at 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, GalleryItemBinding.viewsWithIds);
          MaterialCardView card1 = (MaterialCardView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          LinearLayout root = (LinearLayout) bindings[0];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          GalleryItemBinding binding = new GalleryItemBinding(component, view, card1, image2, image4, image3, root,
              text5);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for items_media_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMMEMBERBOTTOMSHEET: {
        if ("layout/layout_album_member_bottom_sheet_0".equals(tag)) {
          return new MemberListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_album_member_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMLEFTALBUM: {
        if ("layout/layout_bottom_left_album_0".equals(tag)) {
          // Slot 2 is a MessageTextView, a custom view. If its class is renamed or moved, this
          // cast and the import must follow.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, AlbumItemBinding.viewsWithIds);
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          ConstraintLayout root = (ConstraintLayout) bindings[0];
          FrameLayout frame4 = (FrameLayout) bindings[4];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          MessageTextView message2 = (MessageTextView) bindings[2];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AlbumItemBinding binding = new AlbumItemBinding(component, view, root, message2, text3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_bottom_left_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMNOTECHATLEFT: {
        if ("layout/layout_bottom_note_chat_left_0".equals(tag)) {
          // The left and right note-chat layouts below use the same slot indexes and types: 16
          // slots, 0 to 15. Each reads its own viewsWithIds table, so a change to one layout does
          // not carry over to the other.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, MessageFileBinding.viewsWithIds);
          AppCompatImageView image15 = (AppCompatImageView) bindings[15];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageView image8 = (AppCompatImageView) bindings[8];
          AppCompatImageView image13 = (AppCompatImageView) bindings[13];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          LinearLayout root = (LinearLayout) bindings[0];
          // Slots 11 and 12 are plain View instances, so their cast accepts any view type.
          View view11 = (View) bindings[11];
          View view12 = (View) bindings[12];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          RelativeLayout relative7 = (RelativeLayout) bindings[7];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          MessageTextView message1 = (MessageTextView) bindings[1];
          AppCompatTextView text14 = (AppCompatTextView) bindings[14];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          MessageFileBinding binding = new MessageFileBinding(component, view, image4, linear2, root, view11,
              view12, relative3, relative7, text6, text10, message1, text14, text5, text9);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_bottom_note_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMNOTECHATRIGHT: {
        if ("layout/layout_bottom_note_chat_right_0".equals(tag)) {
          // This mirrors the left variant slot for slot. Keep both in step if the shared structure
          // changes.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, ChatFileItemBinding.viewsWithIds);
          AppCompatImageView image15 = (AppCompatImageView) bindings[15];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageView image8 = (AppCompatImageView) bindings[8];
          AppCompatImageView image13 = (AppCompatImageView) bindings[13];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          LinearLayout root = (LinearLayout) bindings[0];
          View view11 = (View) bindings[11];
          View view12 = (View) bindings[12];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          RelativeLayout relative7 = (RelativeLayout) bindings[7];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          MessageTextView message1 = (MessageTextView) bindings[1];
          AppCompatTextView text14 = (AppCompatTextView) bindings[14];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          ChatFileItemBinding binding = new ChatFileItemBinding(component, view, image4, linear2, root, view11,
              view12, relative3, relative7, text6, text10, message1, text14, text5, text9);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_bottom_note_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMRIGHTALBUM: {
        if ("layout/layout_bottom_right_album_0".equals(tag)) {
          // This has the same shape as the left album case, with 6 slots and a MessageTextView at
          // slot 2, but it reads the right variant's table.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, AlbumItemBinding2.viewsWithIds);
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          ConstraintLayout root = (ConstraintLayout) bindings[0];
          FrameLayout frame4 = (FrameLayout) bindings[4];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          MessageTextView message2 = (MessageTextView) bindings[2];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AlbumItemBinding2 binding = new AlbumItemBinding2(component, view, root, message2, text3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_bottom_right_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMDIALOG: {
        if ("layout/layout_confirm_dialog_0".equals(tag)) {
          return new DialogBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTSQRSEARCHSTATUS: {
        if ("layout/layout_contacts_qr_search_status_0".equals(tag)) {
          return new FriendSuggestionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_qr_search_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTSSEARCHSTATUS: {
        if ("layout/layout_contacts_search_status_0".equals(tag)) {
          return new FriendNotFoundBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_search_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLASTMESSAGECOMING: {
        if ("layout/layout_last_message_coming_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ChatItemBinding2.viewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout root = (LinearLayout) bindings[0];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          ChatItemBinding2 binding = new ChatItemBinding2(component, view, image2, linear1, root, text3, text4);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_last_message_coming is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROTICONNEXTMENU: {
        if ("layout/layout_prot_icon_next_menu_0".equals(tag)) {
          // Twelve slots, indexes 0 to 11, with a SwitchCompat at 11.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, SettingsItemBinding.viewsWithIds);
          FrameLayout frame9 = (FrameLayout) bindings[9];
          FrameLayout frame7 = (FrameLayout) bindings[7];
          View view2 = (View) bindings[2];
          FrameLayout frame10 = (FrameLayout) bindings[10];
          FrameLayout frame1 = (FrameLayout) bindings[1];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          LinearLayout linear6 = (LinearLayout) bindings[6];
          RelativeLayout root = (RelativeLayout) bindings[0];
          SwitchCompat switch11 = (SwitchCompat) bindings[11];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          SettingsItemBinding binding = new SettingsItemBinding(component, view, frame9, frame7, frame10, frame1,
              image3, root, switch11, text8, text4, text5);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_prot_icon_next_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROTSWITCHMENU: {
        if ("layout/layout_prot_switch_menu_0".equals(tag)) {
          // The switch sits at slot 3 and the two texts at slots 1 and 2. The constructor takes
          // the text from slot 2 before the one from slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, SwitchItemBinding.viewsWithIds);
          RelativeLayout root = (RelativeLayout) bindings[0];
          SwitchCompat switch3 = (SwitchCompat) bindings[3];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          SwitchItemBinding binding = new SwitchItemBinding(component, view, root, switch3, text2, text1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_prot_switch_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROTTEXTSETTINGSEDITOR: {
        if ("layout/layout_prot_text_settings_editor_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, MenuItemBindingImpl.viewsWithIds);
          FrameLayout frame3 = (FrameLayout) bindings[3];
          RelativeLayout root = (RelativeLayout) bindings[0];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          MenuItemBindingImpl binding = new MenuItemBindingImpl(component, view, frame3, root, text1, text2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_prot_text_settings_editor is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids without a case above. Callers receive null, not an exception.
    return null;
  }

  /**
   * Lists the other mappers to consult for layouts this one does not handle. Here that is only the
   * base adapters mapper from the data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
