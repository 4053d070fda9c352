/*
 * Fragment base that inflates its data-binding layout once and calls loadData either right after
 * the view is created or when the page first becomes visible. shouldLoadOnVisible picks the path:
 * every fragment except ChatsFragment waits for visibility, which is detected through
 * setUserVisibleHint or onResume and guarded by viewCreated and dataLoaded. The class also wraps a
 * non-cancelable progress dialog, turns request statuses into alert messages, and supplies default
 * toolbar answers.
 */
package gochat.thai.app.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.callback.ImageUtils
import app.event.EmptyEvent
import app.event.EventBus
import app.network.interceptor.Resource
import app.storage.AppPreferences
import app.storage.UiTextProvider
import app.storage.UiTextStore
import com.snocko.goochat.R
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.chat.ChatsFragment
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import org.koin.android.ext.android.inject

/**
 * Base fragment that inflates a data binding layout and loads its data once it becomes visible.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment(), IToolbarOptionsMenu {

    var binding: T? = null

    private val progressDialog by lazy {
        ProgressFragmentDialog.Builder(childFragmentManager)
            .apply { cancelable = false }.build()
    }

    private var viewCreated = false

    protected var dataLoaded = false

    val platformService: UiTextStore by inject()

    open val preferences: UserPreference by inject()

    open val sessionManager: AppPreferences by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreated = true
        // Immediate path for fragments that opt out of visibility loading. It does not check
        // dataLoaded, so it runs again each time the view is recreated.
        if (!shouldLoadOnVisible() && isAdded && getView() != null) {
            loadData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before the view exists is dropped here; onResume then loads once the
        // view is created.
        if (shouldLoadOnVisible() && isAdded && (getView() != null) && isVisibleToUser && !dataLoaded && viewCreated) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // ViewPager2 sends no visibility hint: it resumes only the page on screen, so that page loads here.
        if (shouldLoadOnVisible() && !dataLoaded && viewCreated) {
            loadData()
        }
    }

    protected abstract fun initView()

    protected open fun loadData() {
        // Overrides must call super, or dataLoaded stays false and the visibility path loads again
        // on the next hint or resume.
        dataLoaded = true
    }

    protected open fun shouldLoadOnVisible() = this !is ChatsFragment

    fun showProgress() {
        progressDialog.showFromBuilder()
    }

    fun hideProgress() {
        progressDialog.dismissSafely()
    }

    fun showStatusDialog(
        status: Resource.ResourceStatus,
        code: Int?,
        message: String?,
        errorCode: String? = ""
    ) {
        ImageUtils.showAlertMessage(
            requireActivity().supportFragmentManager, when (status) {
                Resource.ResourceStatus.CACHED -> {
                    // Only a CACHED status with code 400 and errorCode "9902" replaces the server
                    // message with the generic dialog text. Other CACHED cases show the message,
                    // or an empty string when it is null, and every non-CACHED status shows the
                    // generic text.
                    if (code == 400 && errorCode == "9902") {
                        UiTextProvider.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                    } else {
                        message ?: ""
                    }
                }

                else -> UiTextProvider.getInstance()
                    .getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
            }
        ) {
            // When the alert is dismissed, the host activity is closed only for errorCode "3004",
            // after an EmptyEvent has been posted.
            if (errorCode == "3004") {
                EventBus.post(EmptyEvent())
                requireActivity().finish()
            }
        }
    }

    override fun needToolbar(): Boolean {
        return true
    }

    override fun onCreateToolbarOptionsMenu(inflater: MenuInflater, menu: Menu?): Boolean {
        return false
    }

    override fun onToolbarOptionsItemSelected(menu: MenuItem): Boolean {
        return false
    }

    open fun createBindingView(
        @LayoutRes layoutId: Int,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflates once per fragment instance, without attaching to the container. Later calls
        // return the cached root, so onBeforeBind, the text pass and initView run only on the
        // first call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            onBeforeBind()
            setupSnackbarHost(binding!!)
            (binding!!.root as? ViewGroup)?.also { }
            initView()
        }
        return binding?.root!!
    }

    open fun onBeforeBind() {
    }

    fun setupSnackbarHost(binding: ViewDataBinding) {
        (binding.root as? ViewGroup)?.also { root ->
            context?.also {
                // Passes the root view group and platformService to ImageUtils.applyTranslations,
                // and only while the fragment has a context.
                ImageUtils.applyTranslations(root, platformService)
            }
        }
    }
}

/** Hides the progress dialog; the name the official-account handlers call. */
fun BaseFragment<*>.hideProgressDialog() = hideProgress()
