package app.settings.sticker

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import gochat.thai.app.presentation.settings.sticker.SettingStickerAdapter

/**
 * The drag handle of a sticker row: pressing it starts dragging the row at once (no long press).
 */
class DragTouchListener(
    private val adapter: SettingStickerAdapter,
    private val holder: StickerPackViewHolder,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
            adapter.requestDrag(holder)
        }
        return false
    }
}
