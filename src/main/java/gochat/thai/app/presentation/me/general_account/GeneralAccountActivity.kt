/*
 * Lists general account sections and opens the full-name, address or optional-details screen when
 * the matching row is tapped. renderAccountFields fills three notice banners from resolved strings
 * and shows the stored full name; it runs from observeData and again from onResume, so returning
 * from an editing screen refreshes the name. The user data comes from the pref of a Koin-injected
 * UserPreferenceViewModel.
 */
package gochat.thai.app.presentation.me.general_account

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.snocko.goochat.R
import app.databinding.ToolbarBinding
import gochat.thai.app.presentation.base.ProgressActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ViewHelper
import app.viewmodel.UserPreferenceViewModel
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity
import gochat.thai.app.presentation.me.general_account.full_name.GeneralAccountFullNameActivity
import gochat.thai.app.presentation.me.general_account.optional.OptionalActivity
import app.databinding.row
import app.databinding.incAddress
import app.databinding.incFullName
import app.databinding.incOptional
import app.databinding.toolbar

class GeneralAccountActivity : ProgressActivity<ToolbarBinding>(){
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { goBack(it) }
        // Each row's root view is the tap target, and the child screens are started without
        // extras.
        binding.incFullName.root.setOnClickListener {
            startActivity(Intent(this, GeneralAccountFullNameActivity::class.java))
        }

        binding.incAddress.root.setOnClickListener {
            startActivity(Intent(this, GeneralAddressActivity::class.java))
        }
        binding.incOptional.root.setOnClickListener {
            startActivity(Intent(this, OptionalActivity::class.java))
        }
    }

    override fun observeData() {
        renderAccountFields()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_general_account)
    }

    /**
     * Because it can run more than once per screen, every step overwrites view state rather than
     * adding to it.
     */
    private fun renderAccountFields(){
        // The three bindNotice calls differ only in the target binding and the string tag/default
        // pair; the image and notice arguments are the same in each.
        ViewHelper.bindNotice(
            context = this,
            binding = binding.messageToolbarBottomNavigationInfo,
            imageResId = 0,
            imageWidth = 0,
            imageHeight = 0,
            textEn = stringProvider.resolveText(R.string.tag_general_account_003,R.string.def_general_account_003),
            isTextCenter = true,
            notice = "",
            isRed = false)
        // Skipped when no user is stored or the name is null; an empty name also leaves the value
        // view untouched, so it keeps whatever visibility and text it already had.
        viewModel.pref.getUser()?.userGeneralAccountName?.let{
            if (it.isNotEmpty()){
                binding.incFullName.value.visibility = View.VISIBLE
                binding.incFullName.value.text = it
            }
        }
        ViewHelper.bindNotice(
            context = this,
            binding = binding.messageToolbarBottomNavigationExtrac,
            imageResId = 0,
            imageWidth = 0,
            imageHeight = 0,
            textEn = stringProvider.resolveText(R.string.tag_general_account_004,R.string.def_general_account_004),
            isTextCenter = true,
            notice = "",
            isRed = false)
        ViewHelper.bindNotice(
            context = this,
            binding = binding.messageToolbarBottomNavigationSend,
            imageResId = 0,
            imageWidth = 0,
            imageHeight = 0,
            textEn = stringProvider.resolveText(R.string.tag_general_account_006,R.string.def_general_account_006),
            isTextCenter = true,
            notice = "",
            isRed = false)
    }
    /**
     * Resolved lazily by Koin on first access, which here is renderAccountFields.
     */
    private val viewModel by viewModel<UserPreferenceViewModel>()
    companion object{
        const val FLAG_NONE = 0
    }
    override fun onResume() {
        super.onResume()
        // Re-renders on every return so that a name changed in GeneralAccountFullNameActivity
        // appears without recreating this screen.
        renderAccountFields()
    }

    private fun goBack(v: View){
        finish()
    }
}
