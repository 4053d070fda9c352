package gochat.thai.app.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.chat.dialog.CircularProgressDialog

/**
 * Progress dialog whose show and dismiss may be called while transactions can only commit with
 * state loss; a dismiss that cannot run yet is remembered.
 */
class ProgressFragmentDialog : DialogFragment() {

    private var builder: Builder? = null

    var isShowing = false
        private set

    // A dismiss was requested while the fragment could not be dismissed yet
    private var isPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A dismiss requested before attaching is carried out as soon as the fragment attaches.
        if (isShowing and isPending) {
            dismissAllowingStateLoss()
        }
    }

    // State is intentionally not saved for this dialog.
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onResume() {
        super.onResume()

        // A deferred dismiss is retried on resume once the activity is attached.
        if (isPending && activity != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CircularProgressDialog(requireContext()).apply {
            builder?.let {
                setCancelable(it.cancelable)
                this@ProgressFragmentDialog.isCancelable = it.cancelable
            }
        }
    }

    fun showFromBuilder() {
        builder?.apply { show(manager, "dialog.progress_fragment_dialog") }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Repeated show calls while showing are ignored, so one instance is added at most once.
        if (isShowing) return

        try {
            manager.beginTransaction().apply {
                add(this@ProgressFragmentDialog, tag)
                commitAllowingStateLoss()
            }
            isPending = false
            isShowing = true
        } catch (e: IllegalStateException) {
            isShowing = false
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // Without an activity, a first call only marks the dismiss as pending; a second call
        // while pending clears isShowing instead.
        if (activity != null) {
            isShowing = false
            dismissAllowingStateLoss()
        } else if (isPending) {
            isShowing = false
        } else {
            isPending = true
        }
    }

    /** [dismiss], which already copes with a detached dialog and a saved state. */
    fun dismissSafely() = dismiss()

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

    class Builder(val manager: FragmentManager) {
        var cancelable = false

        fun build(): ProgressFragmentDialog {
            // Without a builder, showFromBuilder does nothing and onCreateDialog keeps the default
            // cancelable setting.
            return ProgressFragmentDialog().apply { builder = this@Builder }
        }
    }
}
