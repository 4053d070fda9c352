package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the screen's toolbar, 13 section layouts, 11 SettingsBinding2 items and profile text views
 * as public final fields.
 */
public abstract class MainScreenBinding extends ViewDataBinding  {

    public final android.widget.FrameLayout btnJoin;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final SettingsBinding2 itemEight;
    public final SettingsBinding2 itemEleven;
    public final SettingsBinding2 itemFive;
    public final SettingsBinding2 itemFour;
    public final SettingsBinding2 itemNine;
    public final SettingsBinding2 itemOne;
    public final SettingsBinding2 itemSeven;
    public final SettingsBinding2 itemSix;
    public final SettingsBinding2 itemTen;
    public final SettingsBinding2 itemThree;
    public final SettingsBinding2 itemTwo;
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView ivEditName;
    public final androidx.appcompat.widget.AppCompatImageView ivIconOfficial;
    public final androidx.appcompat.widget.AppCompatImageView ivJoinGroupIc;
    public final android.widget.LinearLayout lnFriendMenu;
    public final android.widget.LinearLayout lnNonFriendAdd;
    public final android.widget.LinearLayout lnNonFriendMenu;
    public final android.widget.LinearLayout lnNonFriendMute;
    public final android.widget.LinearLayout lnNonFriendUnmute;
    public final android.widget.LinearLayout lnProfileChat;
    public final android.widget.LinearLayout lnProfileJoin;
    public final android.widget.LinearLayout lnProfileMute;
    public final android.widget.LinearLayout lnProfileUnchat;
    public final android.widget.LinearLayout lnProfileUnmute;
    public final android.widget.LinearLayout lnProfileVideo;
    public final android.widget.LinearLayout lnProfileVoice;
    public final android.widget.LinearLayout lnStatus;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvOfficialFriend;
    public final androidx.appcompat.widget.AppCompatTextView tvRename;
    public final androidx.appcompat.widget.AppCompatTextView tvStatusMessage;

    /**
     * Item and section parameters are in alphabetical order of their names, not numeric order:
     * itemEight, itemEleven, itemFive, and so on to itemTwo. Each run shares one type, so passing
     * them in numeric order compiles but wires the wrong items. There are 13 sections but only 11
     * items; sectionTwelve and sectionThirteen have no matching item. tvTitle, phoneNumber, date
     * and email are also one type.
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
        // 11 local-field slots, the same count as the SettingsBinding2 items. The superclass sizes
        // its table of field listeners from this number, so any slot index at or above 11 is out
        // of range.
        super(bindingComponent, root, 11);
        this.btnJoin = contentFrame;
        this.coordinator = coordinator;
        this.itemEight = itemEight;
        this.itemEleven = itemEleven;
        this.itemFive = itemFive;
        this.itemFour = itemFour;
        this.itemNine = itemNine;
        this.itemOne = itemOne;
        this.itemSeven = itemSeven;
        this.itemSix = itemSix;
        this.itemTen = itemTen;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.ivAvatar = logoutIcon;
        this.ivEditName = professIcon;
        this.ivIconOfficial = profileIcon;
        this.ivJoinGroupIc = qrIcon;
        this.lnFriendMenu = sectionEight;
        this.lnNonFriendAdd = sectionEleven;
        this.lnNonFriendMenu = sectionFive;
        this.lnNonFriendMute = sectionFour;
        this.lnNonFriendUnmute = sectionNine;
        this.lnProfileChat = sectionOne;
        this.lnProfileJoin = sectionSeven;
        this.lnProfileMute = sectionSix;
        this.lnProfileUnchat = sectionTen;
        this.lnProfileUnmute = sectionThirteen;
        this.lnProfileVideo = sectionThree;
        this.lnProfileVoice = sectionTwelve;
        this.lnStatus = sectionTwo;
        this.toolbar = goochatToolbar;
        this.tvName = tvTitle;
        this.tvOfficialFriend = phoneNumber;
        this.tvRename = date;
        this.tvStatusMessage = email;
    }
}
