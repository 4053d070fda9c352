/*
 * Shows a progress layout over the terms WebView while a page loads, and keeps link navigation
 * inside the WebView. The two page callbacks share the activity's contentGroup and contentRootView
 * fields. onPageStarted inflates and adds the indicator into binding.coor. onPageFinished removes
 * it and clears contentGroup.
 */
package app.terms

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.WebViewToolbarBinding
import com.google.android.material.appbar.AppBarLayout
import com.snocko.goochat.R
import gochat.thai.app.presentation.account.terms_and_conditions.TermsAndPrivacyActivity

class TermsWebViewClient(private val activity: TermsAndPrivacyActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val defaultCode: Int = TermsAndPrivacyActivity.Companion.DEFAULT_MODE
        // If no indicator was added, or contentGroup is already null, nothing is removed.
        // contentRootView stays referenced afterwards.
        activity.contentRootView?.also {
            activity.contentGroup?.removeView(it)
        }
        activity.contentGroup = null
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        val defaultCode: Int = TermsAndPrivacyActivity.Companion.DEFAULT_MODE
        activity.binding.coor.apply {
            val contentContainer: ViewGroup = this
            // Any indicator left from an earlier load is removed before the new one is added, so
            // at most one is shown.
            activity.contentRootView?.also { contentContainer.removeView(it) }
            activity.contentGroup = contentContainer
            // Inflating with the parent but with attachToRoot false gives layout params of the
            // parent's type without attaching the view. That is why the cast below holds when the
            // group is a CoordinatorLayout.
            activity.contentRootView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_content_progress_indicator, activity.contentGroup, false)
            activity.contentGroup?.addView(activity.contentRootView)
            if (activity.contentGroup is CoordinatorLayout) {
                val params: CoordinatorLayout.LayoutParams = activity.contentRootView?.layoutParams as CoordinatorLayout.LayoutParams
                // ScrollingViewBehavior places the indicator below the AppBarLayout instead of
                // under it.
                params.behavior = AppBarLayout.ScrollingViewBehavior(activity.contentRootView?.context, null)
            }
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if(url != null){
            view?.loadUrl(url)
        }
        // Returning true after loadUrl keeps each link inside this WebView. A null URL loads
        // nothing, but it still blocks the default handling.
        return true
    }
}
