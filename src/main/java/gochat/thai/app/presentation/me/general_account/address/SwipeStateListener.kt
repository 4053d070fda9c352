/*
 * Forwards an address row's swipe-open event to the holder's onSwipeOpened callback, which the
 * adapter sets on each bind.
 */
package gochat.thai.app.presentation.me.general_account.address

import com.chauthai.swipereveallayout.SwipeRevealLayout

class SwipeStateListener(val holder: AddressListAdapter.GeneralAddressHolder) :
    SwipeRevealLayout.SimpleSwipeListener() {

    override fun onOpened(view: SwipeRevealLayout) {

        holder.onSwipeOpened?.invoke(holder)
    }
}
