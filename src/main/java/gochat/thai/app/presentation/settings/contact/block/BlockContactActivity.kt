/*
 * Builds the blocked-contacts screen on ProgressActivity, with back navigation and a list driven
 * by BlockContactViewModel. onCreate lays out R.layout.activity_block_contact and attaches two
 * observers, each built around this activity: friendResult goes to a ProgressStateHandler wrapped
 * in a FunctionObserver, and contacts goes to a ContactListStateHandler. setupViews hands the
 * toolbar and the button to click listeners that also receive this activity. observeData sets the
 * title, hides firstLayout and fires refreshTrigger, so loading starts only when that method runs.
 */
package gochat.thai.app.presentation.settings.contact.block

import android.os.Bundle
import androidx.core.view.isVisible
import app.presentation.blockcontact.BlockContactAdapter
import app.presentation.blockcontact.BlockContactViewModel
import app.presentation.blockcontact.ContactListStateHandler
import app.presentation.blockcontact.ProgressStateHandler
import app.shortcuts.FunctionObserver
import app.groupinvite.MultiClickListener
import app.groupinvite.ShowDialogClickListener
import com.snocko.goochat.R
import app.databinding.ButtonListBinding2
import gochat.thai.app.presentation.base.ProgressActivity
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockContactActivity : ProgressActivity<ButtonListBinding2>() {

    lateinit var mAdapter: BlockContactAdapter
    /**
     * Resolved lazily through Koin on first access, so the view model is tied to this activity's
     * lifecycle rather than created in the constructor.
     */
    val viewModel by viewModel<BlockContactViewModel>()

    override fun getToolbarMode(): NavigationType =
        NavigationType.BACK

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ShowDialogClickListener(this, 1))

        binding.button.setOnClickListener(MultiClickListener(3, this))
    }

    override fun observeData() {
        // Both arguments are string resources; stringProvider turns the pair into the toolbar
        // text.
        binding.toolbar.title = stringProvider.resolveText(R.string.tag_contact_block_setting_001, R.string.def_contact_block_setting_001)
        binding.firstLayout.isVisible = false
        // Assigning Unit carries no data and only signals observers of refreshTrigger to reload.
        viewModel.refreshTrigger.value = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_block_contact)
        // Observation is lifecycle-aware: results are delivered only while this activity is at
        // least started and stop at destroy.
        viewModel.friendResult.observe(this, FunctionObserver(ProgressStateHandler(this)))
        // Registered after bindContentView, so the handler always finds the layout already in
        // place.
        viewModel.contacts.observe(this, ContactListStateHandler(this))
    }

    companion object {
        const val defaultIndex = 0
        const val STABLE_FLAGS = 0
    }

}
