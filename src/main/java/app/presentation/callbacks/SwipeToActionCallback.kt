/*
 * ItemTouchHelper callback for left swipes on chat rows. It records the touched row and lets only
 * rows that swipeAction allows move. Once a swipe starts, it hands the list's touches to
 * SwipeReplyTouchListener, and it caps drawn travel at 130 dp.
 */
package app.presentation.callbacks

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.data.socket.listener.SwipeControllerAction
import gochat.thai.app.presentation.chatroom.ChatRoomStateListener
import kotlin.math.abs

/**
 * The no-argument constructor leaves context and swipeAction unset; both must be assigned before
 * ItemTouchHelper calls in, or the lateinit reads throw.
 */
class SwipeToActionCallback() : ItemTouchHelper.Callback() {
  lateinit var context: Context
  lateinit var swipeAction: SwipeControllerAction
  @JvmField
  var skipSwipe = false
  @JvmField
  var stateListener: ChatRoomStateListener? = null
  @JvmField
  var itemView : View? = null

  constructor(
    context: Context,
    stateListener: ChatRoomStateListener?,
    swipeAction: SwipeControllerAction
  ) : this() {
    this.context = context
    this.stateListener = stateListener
    this.swipeAction = swipeAction
  }

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ): Boolean {
    return false
  }

  fun dpToPx(dp: Int): Int {
    // Density is cached in a shared field on first use, while that field still holds 1.0; if
    // reading it fails, 1.0 stays. With density 2.75, 130 dp gives ceil(357.5) = 358 px.
    if (BuiltinOverrideChecker.defaultScale == 1.0f) {
      try {
        BuiltinOverrideChecker.defaultScale = context.resources.displayMetrics.density
      } catch (e: Exception) {
        e.printStackTrace()
      }

    }
    return if (dp.toFloat() == 0f) 0 else Math.ceil(
      (BuiltinOverrideChecker.defaultScale * dp.toFloat()).toDouble()
    ).toInt()
  }

  override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
    // One-shot flag: returns no direction for a single call, then clears itself so later swipes
    // work.
    if (skipSwipe) {
      skipSwipe = false
      return 0
    }
    return super.convertToAbsoluteDirection(flags, layoutDirection)
  }

  override fun getMovementFlags(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder
  ): Int {
    this.itemView = viewHolder.itemView
    // No drag directions are allowed, and swiping is allowed only toward the left.
    return makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT)
  }


  override fun onChildDraw(
    c: Canvas, recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
    actionState: Int, isCurrentlyActive: Boolean
  ) {

    if (swipeAction.isCanSwipe(viewHolder.bindingAdapterPosition)) {
      if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
          recyclerView.setOnTouchListener(SwipeReplyTouchListener(this, viewHolder))
      }

      // Past 130 dp the default drawing is skipped, so the row stops following the finger.
      if (abs(dX) < dpToPx(130)) {
        super.onChildDraw(
          c,
          recyclerView,
          viewHolder,
          dX,
          dY,
          actionState,
          isCurrentlyActive
        )
      }
    }
  }

  override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
    // A threshold of 1 means a blocked row must be dragged its full width to count as swiped.
    return if (swipeAction.isCanSwipe(viewHolder.bindingAdapterPosition)) 0.5f else 1F
  }


  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
  }

}
