/*
 * Base for bottom-sheet menu dialogs backed by a data-binding layout. A subclass builds its dialog
 * through inflateDialog, which binds the layout, sets up the sheet behavior, then calls initViews,
 * onArguments and bindListeners in that order. showLoading can show a child progress dialog over
 * the sheet.
 */
package gochat.thai.app.presentation.dialog.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog

abstract class BaseBottomSheetItemMenuDialog<T : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Callbacks set by callers; nothing in this class invokes them, so they stay null unless
     * assigned.
     */
    var onEvent: ((BaseBottomSheetItemMenuDialog<T>,
                   data: Any?,
                   isCancel: Boolean,
                   messageId: Long,
                   position: Int) -> Unit)? = null

    @JvmField
    var onBind: ((BaseBottomSheetItemMenuDialog<T>, data: Any?) -> Unit)? = null

    /**
     * Assigned in inflateDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    var behavior: BottomSheetBehavior<View>? = null

    final override fun getTheme(): Int {
        return R.style.NormalBottomSheetDialog
    }

    abstract fun initViews()

    abstract fun bindListeners()

    open fun onArguments(args: Bundle) {

    }

    private var progressDialog: ProgressFragmentDialog? = null

    /**
     * For loading LiveData: true shows a non-cancelable progress dialog over this sheet (built
     * once), false hides it.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            // The progress dialog is built lazily with childFragmentManager and then reused, so
            // repeated true calls show a single instance.
            val dialog = progressDialog ?: ProgressFragmentDialog.Builder(childFragmentManager).build().also { progressDialog = it }
            if (!dialog.isShowing) dialog.showFromBuilder()
        } else {
            progressDialog?.dismissSafely()
        }
    }

    open fun getPeekHeight(): Int? {
        return null
    }

    open fun getExpandedOffset(): Int? {
        return null
    }

    fun inflateDialog(layoutId: Int, savedInstanceState: Bundle?): BottomSheetDialog {
        val superDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, layoutId, null)
        // The non-null assertion throws if layoutId is not a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        superDialog.setContentView(view)
        // The sheet behavior belongs to the content view's parent container, so setContentView
        // must run before this lookup.
        val parent: View = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // A null hook result leaves the behavior's default peek height, and likewise for the
        // expanded offset below.
        getPeekHeight()?.run {
            behavior?.peekHeight = this
        }
        getExpandedOffset()?.run {
            behavior?.expandedOffset = this
        }

        behavior?.skipCollapsed = false
        behavior?.isHideable = true
        // initViews runs before onArguments, so view setup cannot rely on arguments; listeners are
        // bound last.
        initViews()

        arguments?.run {
            onArguments(this)
        }

        bindListeners()
        return superDialog
    }
}
