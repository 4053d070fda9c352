package chat.media.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

// A grid tile's touch, tap and long press, handed to the adapter's callbacks with the tile's
// position (as bound) and its media. The touch is never consumed, so taps and long presses
// still follow.

class ImageTouchListener(private val adapter: MediaAdapter2, private val position: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        adapter.mediaList.getOrNull(position)?.let { adapter.onItemTouch?.invoke(position, it, event) }
        return false
    }
}

class ImageClickListener(private val adapter: MediaAdapter2, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.mediaList.getOrNull(position)?.let { adapter.onItemClick?.invoke(position, it, view) }
    }
}

class ImageLongClickListener(private val adapter: MediaAdapter2, private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        adapter.mediaList.getOrNull(position)?.let { adapter.onItemLongClick?.invoke(position, it) }
        return true
    }
}

/** Video tiles react like image tiles. */
typealias VideoTouchListener = ImageTouchListener
typealias VideoLongClickListener = ImageLongClickListener

/** A video tile's tap; kind 0 is the only one the adapter sets. */
class ItemActionClickListener(adapter: MediaAdapter2, position: Int, val kind: Int) :
    View.OnClickListener by ImageClickListener(adapter, position)
