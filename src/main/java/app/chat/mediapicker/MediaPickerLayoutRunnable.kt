/*
 * Sizes the media picker sheet once it is attached: the coordinator layout's width becomes
 * mediaLimit, its height is set to maxPickerScreen, and only then is the recycler set up.
 */
package app.chat.mediapicker

import android.widget.RelativeLayout
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

class MediaPickerLayoutRunnable(private val sheet: MediaPickerBottomSheet) : Runnable {
    override fun run() {
        sheet.run {
            // A detached or context-less sheet is left as it is.
            if(isAdded && context != null){
                var layoutParams : RelativeLayout.LayoutParams
                mediaLimit = binding?.coordinatorLayout?.width ?: 0
                maxPickerScreen.also {
                layoutParams = binding?.coordinatorLayout?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = it
                binding?.coordinatorLayout?.layoutParams = layoutParams
                }
                setupRecycler()
            }
        }
    }
}
