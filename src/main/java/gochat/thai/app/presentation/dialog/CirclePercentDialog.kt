/*
 * Shows a modal progress dialog with a bar and a percentage label. NonCancelableDialog ignores the
 * back key. Callers push values through setProgress, which updates both views. onDestroyView
 * resets them to zero before the base teardown. onFinished is a public hook that callers assign.
 */
package gochat.thai.app.presentation.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.chat.groups.NavigationClickListener
import app.databinding.ProgressTextBinding
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import com.snocko.goochat.R

class CirclePercentDialog : BaseDialogFragment<ProgressTextBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var onFinished: (() -> Unit)? = null

    override fun onDestroyView() {
        // This runs before super, while the binding is still in use, so the label reads "0.0%".
        setProgress(.0)
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NonCancelableDialog(
            requireContext(),
            theme
        )
    }

    /**
     * The empty onBackPressed override swallows the back key, so only code can close the dialog.
     */
    class NonCancelableDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
        override fun onBackPressed() {
            // do nothing
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_circle_percent
    }

    override fun initViews() {

    }

    override fun bindListeners() {
        binding.rootLayout.setOnClickListener(NavigationClickListener(2, this))
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(percent: Double) {
        binding.progressBar.setProgress(percent.toInt())
        // toInt truncates, and the label rounds to one decimal in the default locale. For example,
        // 42.37 sets the bar to 42 and the label to "42.4%".
        binding.labelText.text = String.format("%.1f", percent.toFloat()) + "%"
    }

}
