/*
 * Bottom-sheet callback that cross-fades the media picker's toolbars as the sheet slides, and
 * reports expanded or collapsed states to the picker along with its opening flag.
 */
package app.presentation.callbacks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gochat.thai.app.presentation.customview.MediaPickerController

class MediaPickerSheetCallback(private val owner: MediaPickerController) : BottomSheetBehavior.BottomSheetCallback() {

  override fun onSlide(bottomSheet: View, slideOffset: Float) {
    val op = Math.abs(slideOffset)
    owner.run {
      when {
        // Above a 0.1 offset, the sheet toolbar fades in as the app toolbar fades out. For
        // example, offset 0.4 gives alphas of 0.4 and 0.6. Media type 4 also hides the secondary
        // toolbar.
        op >= 0.1f -> {
          appToolbar?.setAlpha(1 - op)
          toolbar?.setVisibility(View.VISIBLE)
          toolbar?.setAlpha(op)
          if (mediaType == 4) {
            secondaryToolbar?.setVisibility(View.GONE)
          }

        }
        // Reached only below 0.1, since the first branch takes every larger offset.
        op <= 1 -> {
          toolbar?.setAlpha(op)
          toolbar?.setVisibility(View.GONE)
          appToolbar?.setAlpha(1 + op * 1)
          if (mediaType == 4) {
            secondaryToolbar?.setVisibility(View.VISIBLE)
          }

        }
      }
    }
  }

  override fun onStateChanged(bottomSheet: View, newState: Int) {
    // Only the expanded and collapsed states are stored and forwarded; dragging, settling and
    // other states are ignored.
    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
      owner.selectionLimit = newState
      owner.mediaPicker?.setSheetState(newState, owner.isOpening)
    }
    if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
      owner.selectionLimit = newState
      owner.mediaPicker?.setSheetState(newState, owner.isOpening)
    }
  }
}
