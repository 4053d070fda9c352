/*
 * When an animation ends, hides textThree and turns off the pending task's overlay. It then
 * releases the players at the positions one before and one after the pager's current page.
 */
package app.mediapreview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class PagerRefreshAnimatorListener(private val pager: DialogFullMediaPager) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        pager.binding.textThree.run {
            visibility = View.GONE
        }
        pager.viewModel.pendingTask?.let {
            val position = pager.binding.pager.currentItem
            it.showOverlay = false
            it.releasePlayerAt(position - 1)
            it.releasePlayerAt(position + 1)
        }
    }
}
