/*
 * Holds the views of a profile layout: two buttons of different classes, an image, left and right
 * layouts, a name text and three info texts. The constructor only stores what a subclass passes in
 * and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileBinding3 extends ViewDataBinding {

    /**
     * actionButton is an AppCompatButton while materialButton is a MaterialButton, so Material
     * styling methods exist only on the second.
     */
    public final AppCompatButton actionButton;

    public final MaterialButton materialButton;

    public final ImageView image;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final AppCompatTextView nameText;

    /**
     * The three info fields are plain TextViews, unlike nameText, which is an AppCompatTextView.
     */
    public final TextView infoText1;

    public final TextView infoText2;

    public final TextView infoText3;

    public ProfileBinding3(Object _bindingComponent, View _root,
            AppCompatButton actionButton,
            MaterialButton materialButton,
            ImageView image,
            LinearLayout leftLayout,
            LinearLayout rightLayout,
            AppCompatTextView nameText,
            TextView infoText1,
            TextView infoText2,
            TextView infoText3) {
        // A local field count of 0, so nothing is observed.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.materialButton = materialButton;
        this.image = image;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
    }
}
