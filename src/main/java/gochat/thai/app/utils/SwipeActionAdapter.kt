/*
 * Forwards left and right swipes from SwipeGestureDetector to the two lambdas given at
 * construction.
 */
package gochat.thai.app.utils

class SwipeActionAdapter(
    private val onLeftAction: () -> Unit,
    private val onRightAction: () -> Unit
) : SwipeGestureDetector.SwipeCallback {

    override fun onLeftSwipe() {
        onLeftAction()
    }

    override fun onRightSwipe() {
        onRightAction()
    }
}
