package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of ChatOptionsBinding2's layout, one for each view that its constructor hands up, named for
 * the view ids.
 */
public abstract class ChatOptionsBindingBase2 extends ViewDataBinding {
  public final LinearLayout lnAdd;
  public final LinearLayout lnBlock;
  public final LinearLayout lnChat;
  public final LinearLayout lnDelete;
  public final LinearLayout lnDialog;
  public final LinearLayout lnFavorite;
  public final LinearLayout lnGroupChat;
  public final LinearLayout lnGroupDecline;
  public final LinearLayout lnGroupDetail;
  public final LinearLayout lnHide;
  public final LinearLayout lnJoinGroup;
  public final LinearLayout lnLeave;
  public final LinearLayout lnOfficialDetail;
  public final LinearLayout lnUnblock;
  public final LinearLayout lnUnfavorite;
  public final LinearLayout lnUnhide;
  public final LinearLayout lnViewMember;
  public final LinearLayout lnViewProfile;
  public final LinearLayout lnVoiceCall;
  public final AppCompatTextView tvAdd;
  public final AppCompatTextView tvBlock;
  public final AppCompatTextView tvChat;
  public final AppCompatTextView tvDelete;
  public final AppCompatTextView tvFavorite;
  public final AppCompatTextView tvGroupChat;
  public final AppCompatTextView tvGroupDecline;
  public final AppCompatTextView tvGroupDetail;
  public final AppCompatTextView tvGroupLeave;
  public final AppCompatTextView tvHide;
  public final AppCompatTextView tvJoinGroup;
  public final AppCompatTextView tvOfficialDetail;
  public final AppCompatTextView tvTitle;
  public final AppCompatTextView tvUnblock;
  public final AppCompatTextView tvUnfavorite;
  public final AppCompatTextView tvUnhide;
  public final AppCompatTextView tvViewMember;
  public final AppCompatTextView tvViewProfile;
  public final AppCompatTextView tvVoiceCall;
  public final View viewBackground;

  public ChatOptionsBindingBase2(Object bindingComponent, View root, LinearLayout lnAdd, LinearLayout lnBlock, LinearLayout lnChat, LinearLayout lnDelete, LinearLayout lnDialog, LinearLayout lnFavorite, LinearLayout lnGroupChat, LinearLayout lnGroupDecline, LinearLayout lnGroupDetail, LinearLayout lnHide, LinearLayout lnJoinGroup, LinearLayout lnLeave, LinearLayout lnOfficialDetail, LinearLayout lnUnblock, LinearLayout lnUnfavorite, LinearLayout lnUnhide, LinearLayout lnViewMember, LinearLayout lnViewProfile, LinearLayout lnVoiceCall, AppCompatTextView tvAdd, AppCompatTextView tvBlock, AppCompatTextView tvChat, AppCompatTextView tvDelete, AppCompatTextView tvFavorite, AppCompatTextView tvGroupChat, AppCompatTextView tvGroupDecline, AppCompatTextView tvGroupDetail, AppCompatTextView tvGroupLeave, AppCompatTextView tvHide, AppCompatTextView tvJoinGroup, AppCompatTextView tvOfficialDetail, AppCompatTextView tvTitle, AppCompatTextView tvUnblock, AppCompatTextView tvUnfavorite, AppCompatTextView tvUnhide, AppCompatTextView tvViewMember, AppCompatTextView tvViewProfile, AppCompatTextView tvVoiceCall, View viewBackground) {
    super(bindingComponent, root, 0);
    this.lnAdd = lnAdd;
    this.lnBlock = lnBlock;
    this.lnChat = lnChat;
    this.lnDelete = lnDelete;
    this.lnDialog = lnDialog;
    this.lnFavorite = lnFavorite;
    this.lnGroupChat = lnGroupChat;
    this.lnGroupDecline = lnGroupDecline;
    this.lnGroupDetail = lnGroupDetail;
    this.lnHide = lnHide;
    this.lnJoinGroup = lnJoinGroup;
    this.lnLeave = lnLeave;
    this.lnOfficialDetail = lnOfficialDetail;
    this.lnUnblock = lnUnblock;
    this.lnUnfavorite = lnUnfavorite;
    this.lnUnhide = lnUnhide;
    this.lnViewMember = lnViewMember;
    this.lnViewProfile = lnViewProfile;
    this.lnVoiceCall = lnVoiceCall;
    this.tvAdd = tvAdd;
    this.tvBlock = tvBlock;
    this.tvChat = tvChat;
    this.tvDelete = tvDelete;
    this.tvFavorite = tvFavorite;
    this.tvGroupChat = tvGroupChat;
    this.tvGroupDecline = tvGroupDecline;
    this.tvGroupDetail = tvGroupDetail;
    this.tvGroupLeave = tvGroupLeave;
    this.tvHide = tvHide;
    this.tvJoinGroup = tvJoinGroup;
    this.tvOfficialDetail = tvOfficialDetail;
    this.tvTitle = tvTitle;
    this.tvUnblock = tvUnblock;
    this.tvUnfavorite = tvUnfavorite;
    this.tvUnhide = tvUnhide;
    this.tvViewMember = tvViewMember;
    this.tvViewProfile = tvViewProfile;
    this.tvVoiceCall = tvVoiceCall;
    this.viewBackground = viewBackground;
  }
}
