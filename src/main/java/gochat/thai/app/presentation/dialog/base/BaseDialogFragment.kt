/*
 * Full-screen data-binding dialog base that tracks whether it is showing, so repeated show calls
 * add it only once. show commits the add with state loss allowed. A dismiss requested before the
 * fragment has a context is deferred through pendingShow and carried out in onAttach. onCreateView
 * inflates the layout and hands non-empty arguments to onArguments, then onViewCreated calls
 * bindListeners and initViews. A single child progress dialog, built on first use, backs
 * showLoading, showProgress and dismissProgress.
 */
package gochat.thai.app.presentation.dialog.base

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.callback.ImageUtils
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog

abstract class BaseDialogFragment<B: ViewDataBinding> : DialogFragment() {

    var progressDialog: ProgressFragmentDialog? = null

    lateinit var binding: B

    /**
     * Set by show and cleared by dismiss and onDismiss; while it is true, show returns without
     * adding the fragment again.
     */
    var isShowing: Boolean = false

    /**
     * Marks a dismiss requested before attach. For example, show followed by dismiss with no
     * context sets this to true, and onAttach then sees both flags and dismisses.
     */
    var pendingShow = false

    /**
     * Always true, so onStart applies the window style in every subclass.
     */
    val applyWindowStyle = true

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (isShowing && pendingShow) dismissAllowingStateLoss()
    }

    // State is intentionally not saved for these dialogs.
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, before onArguments, initViews and bindListeners can use
        // it.
        binding = DataBindingUtil.inflate<B>(inflater, getLayoutResId(), container, false)
        val view = binding.root
        if (view is ViewGroup) {
            ImageUtils.applyPreferenceToAll(view)
        }

        arguments?.apply {
            if (!this.isEmpty) {
                onArguments(this)
            }
        }

        return binding.root
    }

    final override fun onStart() {
        super.onStart()
        if (applyWindowStyle) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.statusBarColor = Color.WHITE
            dialog?.window?.setBackgroundDrawableResource(R.color.color_background_black_dialog)
            dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            dialog?.window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindListeners()
        initViews()
    }

    abstract fun initViews()

    abstract fun bindListeners()

    /**
     * A second dismiss while still unattached clears isShowing, so onAttach no longer dismisses.
     */
    override fun dismiss() {
        if (context != null) {
            isShowing = false
            dismissAllowingStateLoss()
        } else {
            if (pendingShow) {
                isShowing = false
            } else {
                pendingShow = true
            }
        }
    }

    /** Closes the dialog the way [dismiss] does; the name its callers use. */
    fun dismissDialog() = dismiss()

    final override fun show(manager: FragmentManager, tag: String?) {

        // Both a successful add and an IllegalStateException leave isShowing true, so later show
        // calls are ignored until dismiss or onDismiss resets it.
        if (isShowing) return

        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitAllowingStateLoss()
            pendingShow = false
            isShowing = true
        } catch (stateLoss: IllegalStateException) {
            isShowing = true
            stateLoss.printStackTrace()
        }

    }

    /**
     * For loading LiveData: true shows a non-cancelable progress dialog over this one (built once),
     * false hides it.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            val dialog = progressDialog ?: ProgressFragmentDialog.Builder(childFragmentManager).build().also { progressDialog = it }
            if (!dialog.isShowing) dialog.showFromBuilder()
        } else {
            progressDialog?.dismissSafely()
        }
    }

    /**
     * The default clears the bundle, so the arguments are consumed once; a subclass that overrides
     * this without calling super keeps them.
     */
    open fun onArguments(bundle: Bundle) {
        bundle.clear()
    }

    abstract fun getLayoutResId(): Int

    override fun onDismiss(dialog: DialogInterface) {
        // Reset here so the dialog can be shown again after any dismissal, including a user
        // cancel.
        isShowing = false
        super.onDismiss(dialog)
    }

    // Progress Dialog methods
    fun dismissProgress() {
        progressDialog?.apply {
            if (this.isShowing) {
                progressDialog?.dismiss()
            }
        }
    }

    fun showProgress() {
        if (progressDialog == null) {
            // Shares progressDialog with showLoading, so whichever call builds it first decides
            // its settings; this path sets cancelable to false.
            progressDialog = ProgressFragmentDialog.Builder(childFragmentManager).apply {
                cancelable = false
            }.build()
        }

        progressDialog?.apply {
            if (!this.isShowing) {
                progressDialog?.showFromBuilder()
            }
        }
    }
}
