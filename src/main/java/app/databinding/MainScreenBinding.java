/*
 * Collects the views of one screen: eleven SettingsBinding2 rows, four image views, fourteen
 * LinearLayout sections, a frame, a coordinator, a toolbar and four text views. The constructor
 * stores each argument under a field whose name differs from the parameter name, so only position
 * links the two. It is the one abstract binding in this package that passes a nonzero local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBinding extends ViewDataBinding  {

    public final android.widget.FrameLayout viewJoinBackground;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final SettingsBinding2 incAlbums;
    public final SettingsBinding2 incBlock;
    public final SettingsBinding2 incCreateGroup;
    public final SettingsBinding2 incDecline;
    public final SettingsBinding2 incDelete;
    public final SettingsBinding2 incHide;
    public final SettingsBinding2 incLeave;
    public final SettingsBinding2 incMembers;
    public final SettingsBinding2 incNotes;
    public final SettingsBinding2 incOthersSetting;
    public final SettingsBinding2 incSharedContent;
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView rlNotification;
    public final androidx.appcompat.widget.AppCompatImageView llSendMsg;
    public final androidx.appcompat.widget.AppCompatImageView ivJoin;
    public final android.widget.LinearLayout rlInfo;
    public final android.widget.LinearLayout lnAddFriend;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout lnStrangerMute;
    public final android.widget.LinearLayout lnStrangerUnmute;
    public final android.widget.LinearLayout lnProfileChat;
    public final android.widget.LinearLayout lnJoinGroup;
    public final android.widget.LinearLayout lnMute;
    public final android.widget.LinearLayout rlPending;
    public final android.widget.LinearLayout lnUnmute;
    public final android.widget.LinearLayout lnProfileAction;
    public final android.widget.LinearLayout lnProfileVoice;
    public final android.widget.LinearLayout lnStrangerInfo;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvOfficialFriend;
    public final androidx.appcompat.widget.AppCompatTextView tvProfileName;
    public final androidx.appcompat.widget.AppCompatTextView tvProfileStatus;

    /**
     * Parameters are matched to fields by position, not by name. For example, itemOne is stored in
     * incHide and sectionOne in lnProfileChat, so a caller must follow this parameter list, not
     * the field list.
     */
    public MainScreenBinding(Object bindingComponent, View root
        , android.widget.FrameLayout contentFrame
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , SettingsBinding2 itemEight
        , SettingsBinding2 itemEleven
        , SettingsBinding2 itemFive
        , SettingsBinding2 itemFour
        , SettingsBinding2 itemNine
        , SettingsBinding2 itemOne
        , SettingsBinding2 itemSeven
        , SettingsBinding2 itemSix
        , SettingsBinding2 itemTen
        , SettingsBinding2 itemThree
        , SettingsBinding2 itemTwo
        , androidx.appcompat.widget.AppCompatImageView logoutIcon
        , androidx.appcompat.widget.AppCompatImageView professIcon
        , androidx.appcompat.widget.AppCompatImageView profileIcon
        , androidx.appcompat.widget.AppCompatImageView qrIcon
        , android.widget.LinearLayout sectionEight
        , android.widget.LinearLayout sectionEleven
        , android.widget.LinearLayout sectionFive
        , android.widget.LinearLayout sectionFour
        , android.widget.LinearLayout sectionNine
        , android.widget.LinearLayout sectionOne
        , android.widget.LinearLayout sectionSeven
        , android.widget.LinearLayout sectionSix
        , android.widget.LinearLayout sectionTen
        , android.widget.LinearLayout sectionThirteen
        , android.widget.LinearLayout sectionThree
        , android.widget.LinearLayout sectionTwelve
        , android.widget.LinearLayout sectionTwo
        , gochat.thai.app.presentation.customview.GcToolbar goochatToolbar
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView phoneNumber
        , androidx.appcompat.widget.AppCompatTextView date
        , androidx.appcompat.widget.AppCompatTextView email
        ) {
        // 11 is the number of local field slots that ViewDataBinding allocates, the same as the
        // count of SettingsBinding2 fields. The other abstract bindings here pass 0.
        super(bindingComponent, root, 11);
        this.viewJoinBackground = contentFrame;
        this.coordinator = coordinator;
        // The item parameters are ordered by name (Eight, Eleven, Five, and so on), so each one
        // lands in a field whose name has no relation to it; itemTwo ends up in incSharedContent.
        this.incAlbums = itemEight;
        this.incBlock = itemEleven;
        this.incCreateGroup = itemFive;
        this.incDecline = itemFour;
        this.incDelete = itemNine;
        this.incHide = itemOne;
        this.incLeave = itemSeven;
        this.incMembers = itemSix;
        this.incNotes = itemTen;
        this.incOthersSetting = itemThree;
        this.incSharedContent = itemTwo;
        // The four image parameters logoutIcon, professIcon, profileIcon and qrIcon go, in that
        // order, to ivAvatar, rlNotification, llSendMsg and ivJoin.
        this.ivAvatar = logoutIcon;
        this.rlNotification = professIcon;
        this.llSendMsg = profileIcon;
        this.ivJoin = qrIcon;
        // The section parameters are sorted by name, so sectionThirteen is stored in lnUnmute and
        // sectionTwelve in lnProfileVoice, the reverse of their numeric order.
        this.rlInfo = sectionEight;
        this.lnAddFriend = sectionEleven;
        this.llBottom = sectionFive;
        this.lnStrangerMute = sectionFour;
        this.lnStrangerUnmute = sectionNine;
        this.lnProfileChat = sectionOne;
        this.lnJoinGroup = sectionSeven;
        this.lnMute = sectionSix;
        this.rlPending = sectionTen;
        this.lnUnmute = sectionThirteen;
        this.lnProfileAction = sectionThree;
        this.lnProfileVoice = sectionTwelve;
        this.lnStrangerInfo = sectionTwo;
        // The toolbar, then the four text views. date ends up in tvProfileName and email in
        // tvProfileStatus.
        this.toolbar = goochatToolbar;
        this.tvName = tvTitle;
        this.tvOfficialFriend = phoneNumber;
        this.tvProfileName = date;
        this.tvProfileStatus = email;
    }
}
