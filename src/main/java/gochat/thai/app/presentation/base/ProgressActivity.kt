/*
 * Gives activities one shared progress dialog held in progressDialog: the static showProgress
 * creates it lazily on first use and shows it only when it isn't already showing, while the static
 * hideProgress dismisses it only while it is showing. The instance methods and showLoading route
 * through these companion functions, so subclasses may override showProgress or hideProgress, but
 * direct calls to the static versions bypass those overrides.
 */
package gochat.thai.app.presentation.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity

abstract class ProgressActivity<out T : ViewDataBinding> protected constructor() :
    BaseActivity<T>() {
    var progressDialog: ProgressFragmentDialog? = null

    companion object {
        @JvmStatic
        fun hideProgress(activity: ProgressActivity<*>) {
            if (activity.progressDialog != null && activity.progressDialog!!.isShowing) {
                activity.progressDialog!!.dismissSafely()
            }
        }

        @JvmStatic
        fun showProgress(activity: ProgressActivity<*>) {
            // The dialog is built once per activity and then reused; cancelable is fixed at build
            // time, so only an AvatarSettingActivity gets a dialog the user can cancel.
            if (activity.progressDialog == null) {
                val builder = ProgressFragmentDialog.Builder(
                    activity.supportFragmentManager
                )
                builder.cancelable = activity.isAvatarSettingActivity()
                activity.progressDialog = builder.build()
            }
            // The isShowing check keeps a second call from showing the same dialog again while it
            // is already up.
            if (activity.progressDialog == null ||
                activity.progressDialog!!.isShowing == false
            ) {
                activity.progressDialog?.showFromBuilder()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    open fun showProgress() = showProgress(this)

    open fun hideProgress() = hideProgress(this)

    /** For loading LiveData: true shows the progress dialog, false hides it. */
    fun showLoading(show: Boolean) = if (show) showProgress() else hideProgress()

    open fun isAvatarSettingActivity(): Boolean {
        if (this is AvatarSettingActivity) return true
        return false
    }
}

/** Hides the progress overlay; the name the profile handlers call. */
fun ProgressActivity<*>.hideLoading() = hideProgress()
