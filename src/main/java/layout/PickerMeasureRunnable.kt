package layout

import android.view.View
import gochat.thai.app.presentation.customview.MediaPickerController

/**
 * Posted on the note composer's height marker (view_set_height) once it is laid out: builds the
 * media picker's sheet with the marker's measured height as its resting height. [kind] is the
 * caller's code (2, the note composer).
 */
class PickerMeasureRunnable(
    private val picker: MediaPickerController,
    val kind: Int,
    private val view: View,
) : Runnable {
    override fun run() {
        picker.showPicker(view.height)
    }
}
