/*
 * Builds the hidden-contacts screen, which mirrors the blocked-contacts screen but uses
 * SelreNixViewModel. onCreate inflates R.layout.activity_hidden_contact and connects actionResult
 * and contactList to their handlers. setupViews wires the toolbar navigation and actionButton to
 * listeners that receive this activity. observeData sets the title, hides topLayout and starts a
 * load by pushing Unit into reloadTrigger.
 */
package gochat.thai.app.presentation.settings.contact.hidden

import android.os.Bundle
import androidx.core.view.isVisible
import com.snocko.goochat.R
import app.databinding.ToolbarListBinding3
import gochat.thai.app.presentation.base.ProgressActivity
import app.selrenix.SelreNixAdapter
import app.selrenix.SelreNixListHandler
import app.selrenix.SelreNixStateHandler
import app.selrenix.SelreNixViewModel
import app.listeners.ActionClickListener
import app.listeners.ToolbarClickListener
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Back-navigating screen fed by two SelreNixViewModel observers; each handler receives this
 * activity.
 */
class SelreNixActivity : ProgressActivity<ToolbarListBinding3>() {

    lateinit var contactHiddenState: SelreNixAdapter
    /**
     * Koin resolves this lazily, so it is not touched before onCreate.
     */
    val viewModel by viewModel<SelreNixViewModel>()

    override fun getToolbarMode(): NavigationType =
        NavigationType.BACK

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(3, this))

        binding.actionButton.setOnClickListener(ActionClickListener(2, this))
    }

    override fun observeData() {
        // The title comes from a pair of string resources resolved by stringProvider.
        binding.toolbar.title = stringProvider.resolveText(R.string.tag_contact_hidden_setting_001, R.string.def_contact_hidden_setting_001)
        binding.topLayout.isVisible = false
        // The Unit value is only a signal: writing it asks the view model to reload contactList.
        viewModel.reloadTrigger.value = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_hidden_contact)
        // Both observers use this activity as their lifecycle owner, so delivery pauses when it
        // stops and ends when it is destroyed.
        viewModel.actionResult.observe(this, SelreNixStateHandler(this))
        viewModel.contactList.observe(this, SelreNixListHandler(this))
    }

    companion object {
        const val defaultIndex = 0
    }
}
