/*
 * Abstract data binding for the chat room screen. The constructor stores each view and nested
 * binding its caller passes in a final field, then adds aliases and two lookups of its own.
 * noticeLayout holds the same view as lnContact. Each of the nested header, panel and menu
 * bindings is stored under three field names, so all three names reach one object. lnToDay and
 * tvDay are not passed in but found by id under the root while the constructor runs. The 3 given
 * to ViewDataBinding sets how many observable local fields a subclass can track.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;
import gochat.thai.app.presentation.customview.ReplyChatLayout;
import gochat.thai.app.presentation.customview.other_message_type.OtherMessageTypeLayout;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout;
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout;

public abstract class ChatRoomBinding extends ViewDataBinding {
  public final LinearLayout bottomLinearLayout;

  public final RelativeLayout headerRelativeLayout;

  public final MaterialButton primaryButton;

  public final RelativeLayout inputRelativeLayout;

  public final RelativeLayout replyRelativeLayout;

  public final RelativeLayout stickerRelativeLayout;

  public final MaterialButton secondaryButton;

  public final OfficialChatMenuLayout officialChatMenu;

  public final LinearLayout middleLinearLayout;

  public final LinearLayout sideLinearLayout;

  public final LinearLayout topLinearLayout;

  public final RelativeLayout topRelativeLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final ChatToolLayout chatToolLayout;

  public final FrameLayout frameLayout;

  /**
   * This is a nested binding; the same object is also stored as contactRowBinding and
   * includedHeaderBinding.
   */
  public final ContactRowBinding3 includedHeader;

  /**
   * This is a nested binding; the same object is also stored as itemBaseBinding and
   * includedInputBinding.
   */
  public final ItemBaseBinding includedPanel;

  public final ImageView imageView;

  public final LinearLayout lnPinned;

  public final LinearLayout lnReply;

  public final LinearLayout lnSticker;

  public final LinearLayout lnForward;

  public final LinearLayout lnQuote;

  public final RelativeLayout relativeLnMenu;

  public final LinearLayout lnSearch;

  public final LinearLayout lnMedia;

  public final LinearLayout lnFile;

  /**
   * The same view is exposed again as noticeLayout, so a visibility or content change made through
   * either field shows in both.
   */
  public final LinearLayout lnContact;

  public final LinearLayout lnLocation;

  public final LinearLayout lnPoll;

  public final LinearLayout lnVoice;

  /**
   * This is a nested binding; the same object is also stored as coordinatorTextBinding and
   * includedDeleteMenuBinding.
   */
  public final CoordinatorTextBinding includedMenu;

  public final OtherMessageTypeLayout otherMessageTypeLayout;

  public final PinMessageLayout pinMessageLayout;

  public final RelativeLayout emptyStateRelativeLayout;

  public final ReplyChatLayout replyChatLayout;

  public final RelativeLayout suggestRelativeLayout;

  public final RecyclerView recyclerViewMessages;

  public final RecyclerView recyclerViewStickers;

  public final StickerBarLayout stickerBarLayout;

  public final PritaZaLayout pritaZaLayout;

  public final TextView textView;

  public final View dividerView;

  public final RelativeLayout overlayRelativeLayout;

  public final RelativeLayout bottomOverlayRelativeLayout;

  public final View bottomDividerView;

  /** The notice row over the messages (the system-message row of item_message_system, lnContact). */
  public final LinearLayout noticeLayout;
  /** The day header above the messages (hidden until a day is shown) and its text. */
  public final LinearLayout lnToDay;

  /**
   * Looked up by id instead of passed in; it is null when the root holds no view with R.id.tvDay.
   */
  public final TextView tvDay;
  /** The three included bindings under the names the chat fragment binding gives them. */
  public final ContactRowBinding3 contactRowBinding;
  public final ItemBaseBinding itemBaseBinding;
  public final CoordinatorTextBinding coordinatorTextBinding;
  /**
   * This is the second set of aliases for the same three nested bindings, so includedHeader,
   * contactRowBinding and includedHeaderBinding all name one object.
   */
  public final ContactRowBinding3 includedHeaderBinding;
  public final ItemBaseBinding includedInputBinding;
  public final CoordinatorTextBinding includedDeleteMenuBinding;

  /**
   * Fields are filled purely by argument position. Many arguments share a type, such as the
   * LinearLayout and RelativeLayout ones, so a caller that swaps two of them still compiles and
   * binds the wrong view.
   */
  public ChatRoomBinding(Object _bindingComponent, View _root,
      LinearLayout bottomLinearLayout, RelativeLayout headerRelativeLayout,
      MaterialButton primaryButton, RelativeLayout inputRelativeLayout,
      RelativeLayout replyRelativeLayout, RelativeLayout stickerRelativeLayout,
      MaterialButton secondaryButton, OfficialChatMenuLayout officialChatMenu,
      LinearLayout middleLinearLayout, LinearLayout sideLinearLayout,
      LinearLayout topLinearLayout, RelativeLayout topRelativeLayout,
      CoordinatorLayout coordinatorLayout, ChatToolLayout chatToolLayout, FrameLayout frameLayout,
      ContactRowBinding3 includedHeader, ItemBaseBinding includedPanel,
      ImageView imageView, LinearLayout lnPinned, LinearLayout lnReply, LinearLayout lnSticker,
      LinearLayout lnForward, LinearLayout lnQuote, RelativeLayout relativeLnMenu,
      LinearLayout lnSearch, LinearLayout lnMedia, LinearLayout lnFile, LinearLayout lnContact,
      LinearLayout lnLocation, LinearLayout lnPoll, LinearLayout lnVoice,
      CoordinatorTextBinding includedMenu, OtherMessageTypeLayout otherMessageTypeLayout,
      PinMessageLayout pinMessageLayout, RelativeLayout emptyStateRelativeLayout,
      ReplyChatLayout replyChatLayout, RelativeLayout suggestRelativeLayout,
      RecyclerView recyclerViewMessages, RecyclerView recyclerViewStickers,
      StickerBarLayout stickerBarLayout, PritaZaLayout pritaZaLayout,
      TextView textView, View dividerView, RelativeLayout overlayRelativeLayout,
      RelativeLayout bottomOverlayRelativeLayout, View bottomDividerView) {
    // 3 is the observable local field count that ViewDataBinding sizes its listener array to, so
    // subclass field ids run from 0 to 2.
    super(_bindingComponent, _root, 3);
    this.bottomLinearLayout = bottomLinearLayout;
    this.headerRelativeLayout = headerRelativeLayout;
    this.primaryButton = primaryButton;
    this.inputRelativeLayout = inputRelativeLayout;
    this.replyRelativeLayout = replyRelativeLayout;
    this.stickerRelativeLayout = stickerRelativeLayout;
    this.secondaryButton = secondaryButton;
    this.officialChatMenu = officialChatMenu;
    this.middleLinearLayout = middleLinearLayout;
    this.sideLinearLayout = sideLinearLayout;
    this.topLinearLayout = topLinearLayout;
    this.topRelativeLayout = topRelativeLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.chatToolLayout = chatToolLayout;
    this.frameLayout = frameLayout;
    this.includedHeader = includedHeader;
    this.includedPanel = includedPanel;
    this.imageView = imageView;
    this.lnPinned = lnPinned;
    this.lnReply = lnReply;
    this.lnSticker = lnSticker;
    this.lnForward = lnForward;
    this.lnQuote = lnQuote;
    this.relativeLnMenu = relativeLnMenu;
    this.lnSearch = lnSearch;
    this.lnMedia = lnMedia;
    this.lnFile = lnFile;
    this.lnContact = lnContact;
    this.lnLocation = lnLocation;
    this.lnPoll = lnPoll;
    this.lnVoice = lnVoice;
    this.includedMenu = includedMenu;
    this.otherMessageTypeLayout = otherMessageTypeLayout;
    this.pinMessageLayout = pinMessageLayout;
    this.emptyStateRelativeLayout = emptyStateRelativeLayout;
    this.replyChatLayout = replyChatLayout;
    this.suggestRelativeLayout = suggestRelativeLayout;
    this.recyclerViewMessages = recyclerViewMessages;
    this.recyclerViewStickers = recyclerViewStickers;
    this.stickerBarLayout = stickerBarLayout;
    this.pritaZaLayout = pritaZaLayout;
    this.textView = textView;
    this.dividerView = dividerView;
    this.overlayRelativeLayout = overlayRelativeLayout;
    this.bottomOverlayRelativeLayout = bottomOverlayRelativeLayout;
    this.bottomDividerView = bottomDividerView;
    // No new lookup happens here; noticeLayout is another name for the lnContact argument.
    this.noticeLayout = lnContact;
    // findViewById searches the tree under _root at construction time and returns the first view
    // with that id, or null if there is none. A view added to the tree later is not picked up.
    this.lnToDay = _root.findViewById(R.id.lnToDay);
    this.tvDay = _root.findViewById(R.id.tvDay);
    // These six assignments copy references only, and all the fields are final, so each alias
    // always points at the same object as its original field.
    this.contactRowBinding = includedHeader;
    this.itemBaseBinding = includedPanel;
    this.coordinatorTextBinding = includedMenu;
    this.includedHeaderBinding = includedHeader;
    this.includedInputBinding = includedPanel;
    this.includedDeleteMenuBinding = includedMenu;
  }
}
