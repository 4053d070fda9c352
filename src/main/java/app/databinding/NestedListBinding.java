/*
 * Abstract binding that exposes thirteen views and child bindings as final fields, all assigned
 * once in the constructor. Eight of the fields are bindings themselves, six of type
 * SettingsBinding2 and two of type TitleSubtitleBinding2, and the base class is created with eight
 * local-field slots.
 */
package app.databinding;

import android.view.View;

public abstract class NestedListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout frameTop;
    public final android.widget.FrameLayout frameBottom;
    public final SettingsBinding2 itemFirst;
    public final SettingsBinding2 itemSecond;
    public final TitleSubtitleBinding2 switchFirst;
    public final SettingsBinding2 itemThird;
    public final SettingsBinding2 itemFourth;
    public final SettingsBinding2 itemFifth;
    public final TitleSubtitleBinding2 switchSecond;
    public final SettingsBinding2 itemSixth;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;

    /**
     * Arguments run in field order, with the two TitleSubtitleBinding2 values fifth and ninth
     * after _root. Swapping two SettingsBinding2 arguments still compiles but wires the wrong row.
     */
    public NestedListBinding(Object bindingComponent, View _root, android.widget.FrameLayout frameTop, android.widget.FrameLayout frameBottom, SettingsBinding2 itemFirst, SettingsBinding2 itemSecond, TitleSubtitleBinding2 switchFirst, SettingsBinding2 itemThird, SettingsBinding2 itemFourth, SettingsBinding2 itemFifth, TitleSubtitleBinding2 switchSecond, SettingsBinding2 itemSixth, androidx.appcompat.widget.AppCompatImageView imageView, androidx.core.widget.NestedScrollView scrollView, gochat.thai.app.presentation.customview.GcToolbar toolbar) {
        // The 8 passed as localFieldCount equals the number of child binding fields.
        super(bindingComponent, _root, 8);

        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.switchFirst = switchFirst;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.switchSecond = switchSecond;
        this.itemSixth = itemSixth;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
