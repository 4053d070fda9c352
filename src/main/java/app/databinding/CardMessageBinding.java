/*
 * Base binding for a card-style message layout, holding twelve views as final fields that its only
 * constructor sets once. It passes a field count of 0, so no observable data is tracked. A
 * subclass supplies the views, and nothing here reads or changes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardMessageBinding extends ViewDataBinding {
   public final MaterialCardView card;
   public final ConstraintLayout content;
   public final FrameLayout failedFrame;
   public final LinearLayout failedLayout;
   public final ImageView checkerImage;
   public final LinearLayout checkerLayout;
   public final FrameLayout imageFrame;
   public final LinearLayout menuLayout;
   public final LinearLayout statusLayout;
   public final AppCompatImageView statusImage;
   public final AppCompatTextView titleText;
   public final TextView timeText;

   /**
    * The parameter order is not the field order: imageFrame comes third, checkerImage comes before
    * statusImage, and the two failed views come last. Positional callers must follow this
    * signature rather than the field list.
    */
   public CardMessageBinding(Object bindingComponent, View root, MaterialCardView card, ConstraintLayout content, FrameLayout imageFrame, ImageView checkerImage, AppCompatImageView statusImage, LinearLayout checkerLayout, LinearLayout statusLayout, LinearLayout menuLayout, TextView timeText, AppCompatTextView titleText, FrameLayout failedFrame, LinearLayout failedLayout) {
      super(bindingComponent, root, 0);
      this.card = card;
      this.content = content;
      this.imageFrame = imageFrame;
      this.checkerImage = checkerImage;
      this.statusImage = statusImage;
      this.checkerLayout = checkerLayout;
      this.statusLayout = statusLayout;
      this.menuLayout = menuLayout;
      this.timeText = timeText;
      this.titleText = titleText;
      this.failedFrame = failedFrame;
      this.failedLayout = failedLayout;
   }
}
