// Stands in for net.yslibrary.android:keyboardvisibilityevent (a JitPack-only library): tells an
// activity when the soft keyboard opens or closes, judged from how much of the window's root view
// the visible frame leaves uncovered.
package net.yslibrary.android.keyboardvisibilityevent

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager

fun interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}

object KeyboardVisibilityEvent {
    /** The keyboard counts as open when it covers more than this share of the root view. */
    private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

    /**
     * Calls [listener] with the keyboard's state on every change, until [activity] is destroyed.
     * The window must be resizable: SOFT_INPUT_ADJUST_NOTHING throws IllegalArgumentException.
     */
    fun setEventListener(activity: Activity, listener: KeyboardVisibilityEventListener) {
        require(
            (activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        val root = (activity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpen = false
            override fun onGlobalLayout() {
                val open = isKeyboardVisible(root)
                if (open != wasOpen) {
                    wasOpen = open
                    listener.onVisibilityChanged(open)
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }

    fun isKeyboardVisible(activity: Activity): Boolean =
        isKeyboardVisible((activity.findViewById<View>(android.R.id.content) as ViewGroup).rootView)

    private fun isKeyboardVisible(root: View): Boolean {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val covered = root.height - frame.height()
        return root.height > 0 && covered > root.height * KEYBOARD_MIN_HEIGHT_RATIO
    }
}
