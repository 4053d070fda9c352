/*
 * Lighter fragment base with a lateinit binding that subclasses must assign before reading it, and
 * a lazily built non-cancelable progress dialog. loadData runs only from setUserVisibleHint, once
 * the fragment is added, its view exists and viewCreated is set, and only while dataLoaded is
 * false. There is no onResume path, so loading depends entirely on visibility hints.
 */
package gochat.thai.app.presentation.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.storage.AppPreferences
import app.storage.UiTextStore
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import org.koin.android.ext.android.inject

/**
 * Base fragment holding a data binding and loading its data once it becomes visible.
 */
abstract class BaseNewFragment<T:ViewDataBinding> : Fragment(), IToolbarOptionsMenu {

    lateinit var binding: T

    val progressDialog by lazy {
        ProgressFragmentDialog.Builder(childFragmentManager)
            .apply { cancelable = false }.build()
    }

    private var viewCreated = false

    private var dataLoaded = false

    val platformService: UiTextStore by inject()

    val preferences: UserPreference by inject()

    val sessionManager: AppPreferences by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreated = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded && (getView() != null) && isVisibleToUser && !dataLoaded && viewCreated) {
            loadData()
        }
    }

    protected open fun loadData() {
        // Overrides must call super, or each later visibility hint loads again.
        dataLoaded = true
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
}
