package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the screen's toolbar, 13 section layouts, 11 SettingsBinding2 items and profile text views
 * as public final fields.
 */
public abstract class MainScreenBinding extends ViewDataBinding  {

    public final android.widget.FrameLayout contentFrame;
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
    public final androidx.appcompat.widget.AppCompatImageView logoutIcon;
    public final androidx.appcompat.widget.AppCompatImageView professIcon;
    public final androidx.appcompat.widget.AppCompatImageView profileIcon;
    public final androidx.appcompat.widget.AppCompatImageView qrIcon;
    public final android.widget.LinearLayout sectionEight;
    public final android.widget.LinearLayout sectionEleven;
    public final android.widget.LinearLayout sectionFive;
    public final android.widget.LinearLayout sectionFour;
    public final android.widget.LinearLayout sectionNine;
    public final android.widget.LinearLayout sectionOne;
    public final android.widget.LinearLayout sectionSeven;
    public final android.widget.LinearLayout sectionSix;
    public final android.widget.LinearLayout sectionTen;
    public final android.widget.LinearLayout sectionThirteen;
    public final android.widget.LinearLayout sectionThree;
    public final android.widget.LinearLayout sectionTwelve;
    public final android.widget.LinearLayout sectionTwo;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView phoneNumber;
    public final androidx.appcompat.widget.AppCompatTextView date;
    public final androidx.appcompat.widget.AppCompatTextView email;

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
        this.contentFrame = contentFrame;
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
        this.logoutIcon = logoutIcon;
        this.professIcon = professIcon;
        this.profileIcon = profileIcon;
        this.qrIcon = qrIcon;
        this.sectionEight = sectionEight;
        this.sectionEleven = sectionEleven;
        this.sectionFive = sectionFive;
        this.sectionFour = sectionFour;
        this.sectionNine = sectionNine;
        this.sectionOne = sectionOne;
        this.sectionSeven = sectionSeven;
        this.sectionSix = sectionSix;
        this.sectionTen = sectionTen;
        this.sectionThirteen = sectionThirteen;
        this.sectionThree = sectionThree;
        this.sectionTwelve = sectionTwelve;
        this.sectionTwo = sectionTwo;
        this.toolbar = goochatToolbar;
        this.tvTitle = tvTitle;
        this.phoneNumber = phoneNumber;
        this.date = date;
        this.email = email;
    }
}
