/*
 * Screen for finding a contact by phone number. It wires the toolbar, the phone-number input and a
 * plain text field to listener objects. On a mobile search it asks the view model's repository and
 * passes the observed result to a result handler that is given this activity. The listener and
 * handler objects receive the activity itself, and progressDialog, searchQuery, showProgress,
 * hideProgress, clearFragments and showSearchStatus are public so code holding the activity can
 * reach them. observeData needs the view model's selected country to already hold a value.
 */
package gochat.thai.app.presentation.contacts.search.qr_code.id_mobile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import model.AddType
import navigation.NavigationType
import contacts.search.SearchContactIdOrMobileEditorActionListener
import contacts.search.SearchContactIdOrMobileFocusListener
import contacts.search.SearchContactIdOrMobileRadioListener
import contacts.search.SearchContactIdOrMobileResultHandlerV2
import contacts.search.SearchContactIdOrMobileViewModel
import app.databinding.PhoneLoginBinding
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.contacts.search.search_status.ContactsSearchStatusFragment
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ViewHelper

/** The clear button of the search field (the layout's frm_cancel_edt_id). */
private val PhoneLoginBinding.clearFrame get() = frameLayoutFirst

class SearchContactIdOrMobileActivity : BaseActivity<PhoneLoginBinding>() {

    val viewModel: SearchContactIdOrMobileViewModel by viewModel()
    /**
     * Created lazily by showProgress on first use and kept afterwards, so later calls reuse the
     * same dialog instance.
     */
    var progressDialog: ProgressFragmentDialog? = null
    /**
     * Passed as errorCode to the status fragment in showSearchStatus; it stays empty unless other
     * code assigns it.
     */
    var searchQuery: String = ""

    override fun setupViews() {
        setupClickListeners()
    }

    override fun observeData() {
        binding.toolbarMain.title = stringProvider.resolveText(
            R.string.tag_search_friend_007,
            R.string.def_search_friend_007
        )
        binding.phoneNumberLayout.binding.searchFrame.visibility = View.VISIBLE
        binding.phoneNumberLayout.setBindAdjustPositions()
        // The !! throws if the view model has no selected country yet, so that country must be set
        // before observeData runs.
        val country = viewModel.selectedCountry.value!!
        binding.phoneNumberLayout.setMobileCodeSelected(country)
    }

    override fun getToolbarMode(): NavigationType = NavigationType.BACK

    fun clearFragments() {
        val fragments = supportFragmentManager.fragments
        // Each fragment is removed in its own committed transaction; commit only schedules the
        // removal, so the fragments go when the fragment manager next runs pending transactions.
        for (fragment in fragments) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
    }

    private fun setupClickListeners() {
        binding.toolbarMain.setNavigationOnClickListener {
            finish()
        }
        binding.linearLayoutContent.setOnClickListener {
            ViewHelper.hideKeyboard(this)
        }
        binding.radioGroupCountry.setOnCheckedChangeListener(SearchContactIdOrMobileRadioListener(this))
        binding.editTextPhone.setOnFocusChangeListener(SearchContactIdOrMobileFocusListener(this))
        binding.editTextPhone.addTextChangedListener(searchTextWatcher)
        binding.frameLayoutFirst.setOnClickListener {
            binding.editTextPhone.requestFocus()
        }
        binding.frameLayoutSecond.setOnClickListener(app.listeners3.ActionClickListener(4, this))
        // Runs when the phone-number layout triggers a search: it marks the search as a mobile
        // search, hides the keyboard and any earlier no-result view, then reads country code, dial
        // code and number from the layout.
        binding.phoneNumberLayout.setCallbackSearch {
            viewModel.searchType = AddType.MOBILE

            ViewHelper.hideKeyboard(this)
            binding.noResultView.visibility = View.GONE

            val countryCode = binding.phoneNumberLayout.getCountryCode()
            val dialCode = binding.phoneNumberLayout.getDialCode()
            val phoneNumber = binding.phoneNumberLayout.getPhoneNumber()
            // Each search starts a new observation tied to this activity's lifecycle, with a fresh
            // handler that is given this activity.
            viewModel.repository.searchByMobile(countryCode, dialCode, phoneNumber)
                .observe(this, SearchContactIdOrMobileResultHandlerV2(this))
        }
        binding.phoneNumberLayout.setCallbackTextChange {
            binding.phoneNumberLayout.updateClearButton()
        }
        // clearFrame is the same view as frameLayoutFirst, so this listener replaces the focus
        // listener set above, and a tap empties the field.
        binding.clearFrame.setOnClickListener {
            binding.editTextPhone.setText("")
        }
        binding.editTextPhone.setOnEditorActionListener(SearchContactIdOrMobileEditorActionListener(this))
    }

    /**
     * Initialised when the activity object is constructed, so it already exists when
     * setupClickListeners attaches it.
     */
    val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Resets the link colour to the dark text colour on every edit.
            binding.editTextPhone.setLinkTextColor(
                ContextCompat.getColor(this@SearchContactIdOrMobileActivity, R.color.dark_text)
            )
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // Reads the field's current text rather than s and shows the clear button only
                // while that text is non-empty; a null s leaves visibility unchanged.
                if (!TextUtils.isEmpty(binding.editTextPhone.text.toString())) {
                    binding.clearFrame.visibility = View.VISIBLE
                } else {
                    binding.clearFrame.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unchanged to the phone-number layout, which decides what to do
        // with it.
        binding.phoneNumberLayout.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_search_friend)
    }

    fun showProgress() {
        // Built only once, with cancelable turned off; the same instance is reused afterwards.
        if (progressDialog == null) {
            val builder = ProgressFragmentDialog.Builder(supportFragmentManager)
            builder.cancelable = false
            progressDialog = builder.build()
        }
        // Shown only when not already showing, so repeated calls do not show the dialog twice.
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.showFromBuilder()
        }
    }

    fun hideProgress() {
        // Dismisses only a showing dialog; the instance is kept for the next showProgress.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Adds rather than replaces a status fragment in ln_container, so repeated calls stack
         * fragments until clearFragments removes them; a null status becomes an empty string.
         */
        fun showSearchStatus(activity: SearchContactIdOrMobileActivity, status: String?) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragment = ContactsSearchStatusFragment.Factory.newInstance(errorText = status ?: "", errorCode = activity.searchQuery)
            transaction.add(R.id.ln_container, fragment)
            transaction.commit()
        }
    }

}
