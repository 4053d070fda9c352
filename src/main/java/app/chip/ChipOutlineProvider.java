/*
 * Takes the chip view's outline from its ChipDrawable, which the platform uses on API 21 and
 * later.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * A {@link ViewOutlineProvider} for the Chip that delegates to the Chip Drawable.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @TargetApi(21)
  @Override
  public void getOutline(View view, Outline outline) {
    ChipDrawable drawable = chip.w;
    if (drawable != null) {
      drawable.getOutline(outline);
    } else {
      // With no drawable, the outline's alpha is set to 0, so the view gets no visible shadow.
      outline.setAlpha(0);
    }
  }
}
