/*
 * A view callback that ignores its view and does nothing.
 */
package app.chat.mediapicker

import android.view.View

object NoOpViewListener : Function1<View, Unit> {
    override fun invoke(p1: View) = Unit
}
