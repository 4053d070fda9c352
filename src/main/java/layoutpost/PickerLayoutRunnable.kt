package layoutpost

import android.view.View
import gochat.thai.app.presentation.customview.MediaPickerController

/**
 * Posted on the note composer's main layout once it is laid out: the media picker's sheet
 * container takes that layout's height, so the expanded sheet covers the composer. [kind] is the
 * caller's code (1, the note composer).
 */
class PickerLayoutRunnable(
    private val picker: MediaPickerController,
    val kind: Int,
    private val view: View,
) : Runnable {
    override fun run() {
        val container = picker.container
        container.layoutParams?.let { params ->
            params.height = view.height
            container.layoutParams = params
        }
    }
}
