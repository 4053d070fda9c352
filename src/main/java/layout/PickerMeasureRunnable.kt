package layout

import android.view.View
import gochat.thai.app.presentation.customview.MediaPickerController

/**
 * Posted on the note composer's height marker (view_set_height) once it is laid out: builds the
 * media picker's sheet with the marker's measured height as its resting height and its grid's
 * height (max_media_picker_screen). [kind] is the caller's code (2, the note composer).
 */
class PickerMeasureRunnable(
    private val picker: MediaPickerController,
    val kind: Int,
    private val view: View,
) : Runnable {
    override fun run() {
        picker.maxSelection = view.height
        picker.showPicker(view.height)
    }
}
