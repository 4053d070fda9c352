/*
 * Holds the views of a screen with an empty state, a Lottie animation view, a title and a
 * ViewPager2, for a generated subclass. The constructor stores each argument and reserves no
 * observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EmptyStateBinding3 extends ViewDataBinding {

  public final ConstraintLayout btnStart;
  public final CoordinatorLayout coordinator;
  public final LinearLayout emptyContainer;
  public final LottieAnimationView lottieView;
  public final AppCompatTextView titleText;
  public final ViewPager2 viewPager;

  public EmptyStateBinding3(
    Object component,
    View view,
    ConstraintLayout root,
    CoordinatorLayout coordinator,
    LinearLayout emptyContainer,
    LottieAnimationView lottieView,
    AppCompatTextView titleText,
    ViewPager2 viewPager
  ) {
    super(component, view, 0);

    // The constructor's root argument is what fills btnStart; the class keeps no separate root
    // field.
    this.btnStart = root;
    this.coordinator = coordinator;
    this.emptyContainer = emptyContainer;
    this.lottieView = lottieView;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
