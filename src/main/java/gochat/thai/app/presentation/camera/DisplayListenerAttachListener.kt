/*
 * Keeps the fragment's display listener registered exactly while the view is attached to a window,
 * using the fragment's display manager.
 */
package gochat.thai.app.presentation.camera

import android.view.View

internal class DisplayListenerAttachListener(private val fragment: CameraFragment) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val displayManager = fragment.displayManagerDelegate.value
        // A null handler delivers callbacks on the calling thread's looper.
        displayManager.registerDisplayListener(fragment.displayListener, null)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val displayManager = fragment.displayManagerDelegate.value
        displayManager.unregisterDisplayListener(fragment.displayListener)
    }
}
