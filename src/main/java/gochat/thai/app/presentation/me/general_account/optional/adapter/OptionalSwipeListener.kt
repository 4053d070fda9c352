/*
 * Forwards a swipe-reveal row's open event to its holder's onSwipeStateChange, with the position
 * captured when the listener was created at bind time.
 */
package gochat.thai.app.presentation.me.general_account.optional.adapter

import com.chauthai.swipereveallayout.SwipeRevealLayout

class OptionalSwipeListener(
    val viewHolder: OptionalAdapter.OptionalViewHolder,
    val position: Int
) : SwipeRevealLayout.SimpleSwipeListener() {

    override fun onOpened(view: SwipeRevealLayout) {
        viewHolder.onSwipeStateChange?.invoke(viewHolder, position)
    }
}
