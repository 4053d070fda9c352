/*
 * Shows the current user's options and lets the user add, edit and delete them. observeData posts
 * the user id to the view model, attaches an OptionalAdapter that starts empty, and wires the
 * adapter's callbacks. A click runs a delete call through liveData and passes the result, with the
 * row position, to OptionalSelectCallback. A selection opens OptionalAddActivity with the option
 * as JSON. Loaded options go to OptionalLoadCallback. toggleEditMode flips the activity's editMode
 * and the adapter's mode together (0 normal, 1 edit) and swaps the toolbar's end button label. A
 * back press leaves edit mode before it finishes the screen.
 */
package gochat.thai.app.presentation.me.general_account.optional

import android.view.View

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.optional.callbacks.OptionalLoadCallback
import app.optional.callbacks.OptionalResultCallback
import app.optional.callbacks.OptionalSelectCallback
import callbacks.OptionalCallbackViewModel
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import app.databinding.ToolbarListBinding
import app.callback.putJsonIntentExtra
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.general_account.optional.adapter.OptionalAdapter
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import account.otp.OptionalDeleteCall
import account.otp.OptionalDeleteResult
import app.data.repository.liveData

class OptionalActivity : ProgressActivity<ToolbarListBinding>() {

    /**
     * parametersOf(this) passes this activity to the view model when Koin creates it.
     */
    val viewModel: OptionalCallbackViewModel by viewModel { parametersOf(this) }

    /**
     * Mirrors the adapter's mode, 0 normal and 1 edit; onBackPressed reads it to decide between
     * leaving edit mode and finishing.
     */
    private var editMode: Int = 0

    /**
     * Only the add screen's result 89 (a saved option) re-posts the current user id. A cancelled add leaves the view model
     * untouched.
     */
    private val addOptionalLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 89) {
            viewModel.userId.postValue(UserInstance.instance.getUserId())
        }
    }

    /** The same launcher, under the name the add button's listener (SettingsClickListener 3) uses. */
    @JvmField val addLauncher = addOptionalLaunch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_optional)
    }

    override fun setupViews() {
        binding?.toolbar?.setNavigationOnClickListener {
            finish()
        }

        binding?.toolbar?.endMenuOnClickListener = View.OnClickListener {
            toggleEditMode()
        }

        binding?.leftLayout?.setOnClickListener {
            // Opens the add screen without the extras that the edit path sets.
            addOptionalLaunch.launch(Intent(this, OptionalAddActivity::class.java))
        }
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        refreshToolbar()
        // This initial post is repeated by the result launcher after a saved add or edit.
        viewModel.userId.postValue(UserInstance.instance.getUserId())

        // The adapter starts with no items and takes editMode, which is still 0 here, so the list
        // opens in normal mode.
        viewModel.adapter = OptionalAdapter(this, arrayListOf(), editMode)
        binding?.listView?.adapter = viewModel.adapter
        // With no item animator, the range rebinds done by toggleEditMode redraw the rows without
        // change animations.
        binding?.listView?.itemAnimator = null

        // The delete is observed on the view model's lifecycleOwner rather than on this activity,
        // and the position goes with it so the callback knows which row the result belongs to.
        viewModel.adapter?.onItemClick = { options, position ->
            val optionId = options.optionId.toString()
            val repository = viewModel.repository
            val data = liveData(
                networkCall = { repository.OptionalDeleteCall(optionId) },
                saveCallResult = { repository.OptionalDeleteResult(it) }
            )
            data.observe(viewModel.lifecycleOwner, Observer(OptionalSelectCallback(viewModel, position)))
        }

        viewModel.adapter?.onItemSelected = { options ->
            val intent = Intent(this, OptionalAddActivity::class.java)
            intent.putExtra("extra_options_mode", true)
            intent.putJsonIntentExtra("extra_options", options)
            // A saved edit (result 89) reloads the list, as an added option does.
            addOptionalLaunch.launch(intent)
        }

        viewModel.optionsData.observe(this, Observer(OptionalLoadCallback(this)))

        viewModel.onSelect = OptionalResultCallback(this)
    }

    override fun onBackPressed() {
        // In edit mode, back returns the list to normal mode instead of closing the screen.
        if (editMode == 0) {
            finish()
        } else {
            toggleEditMode()
        }
    }

    fun toggleEditMode() {
        // The branch follows the adapter's mode, not editMode. With a null adapter the else branch
        // still sets editMode to 1, but the toolbar keeps the normal label because refreshToolbar
        // also reads the adapter.
        if (viewModel.adapter?.mode == 1) {
            viewModel.adapter?.mode = 0
            // Every row is rebound so that each one redraws in the new mode; with no options the
            // count is 0.
            viewModel.adapter?.notifyItemRangeChanged(0, viewModel.adapter?.options?.size ?: 0)
            editMode = 0
            refreshToolbar()
        } else {
            viewModel.adapter?.mode = 1
            viewModel.adapter?.notifyItemRangeChanged(0, viewModel.adapter?.options?.size ?: 0)
            editMode = 1
            refreshToolbar()
        }
    }

    fun refreshToolbar() {
        binding?.toolbar?.setTitle(stringProvider.getString(R.string.tag_optional_001, R.string.def_optional_001))
        // The end button shows label 004 while the adapter is in edit mode and label 002
        // otherwise; the title is the same in both.
        if (viewModel.adapter?.mode == 1) {
            binding?.toolbar?.setEndMenuButtonText(stringProvider.getString(R.string.tag_optional_004, R.string.def_optional_004))
        } else {
            binding?.toolbar?.setEndMenuButtonText(stringProvider.getString(R.string.tag_optional_002, R.string.def_optional_002))
        }
    }

    // Leaves edit mode and disables the end menu button while set, re-enables it otherwise.
    fun initSwitchEditMode(boolean: Boolean) {
        if (boolean) {
            toggleEditMode()
            // Disabling comes after the toggle because refreshToolbar changes only the text, not
            // the enabled state.
            binding?.toolbar?.setEndMenuButtonTextEnabled(false)
        } else {
            binding?.toolbar?.setEndMenuButtonTextEnabled(true)
        }
    }


    companion object {
        const val defaultCode = 0
    }
}
