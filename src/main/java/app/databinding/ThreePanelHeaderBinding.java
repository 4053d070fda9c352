/*
 * Abstract base that holds a title, a divider and three LinearLayout panels for subclasses; its
 * constructor registers no observable fields and stores each view argument in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreePanelHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final LinearLayout lnDeleteForMe;
    public final LinearLayout lnDeleteForMeAndEveryone;
    public final LinearLayout lnDeleteForMeAndFriend;
    public final View divider;

    public ThreePanelHeaderBinding(
            Object bindingComponent,
            View root,
            LinearLayout leftPanel,
            LinearLayout centerPanel,
            LinearLayout rightPanel,
            AppCompatTextView titleText,
            View divider
    ) {
        super(bindingComponent, root, 0);
        // Mapping is by position: leftPanel becomes lnDeleteForMe, centerPanel becomes
        // lnDeleteForMeAndEveryone and rightPanel becomes lnDeleteForMeAndFriend.
        this.lnDeleteForMe = leftPanel;
        this.lnDeleteForMeAndEveryone = centerPanel;
        this.lnDeleteForMeAndFriend = rightPanel;
        this.titleText = titleText;
        this.divider = divider;
    }
}
