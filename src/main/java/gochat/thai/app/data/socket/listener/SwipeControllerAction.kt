/*
 * Lets a swipe handler ask whether a list position can swipe, and show a reply.
 */
package gochat.thai.app.data.socket.listener

interface SwipeControllerAction {
  fun isCanSwipe(position: Int): Boolean
  fun onShowReply(position: Int)
}
