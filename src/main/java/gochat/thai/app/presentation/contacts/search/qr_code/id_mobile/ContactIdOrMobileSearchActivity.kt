/*
 * Lets the user look up a contact by mobile number and hands the result to
 * ContactIdSearchResultHandlerV2. setupViews wires the input widgets to listener classes that
 * receive this activity, and the phone layout's search callback. That callback marks the search as
 * AddType.MOBILE and observes the repository result. observeData fills in the title and preselects
 * the app's default country. The listeners and handler reach back into the public searchQuery,
 * progressDialog, showProgress, dismissProgress and openSearchStatus members, so those act as
 * shared state with the contacts.search package.
 */
package gochat.thai.app.presentation.contacts.search.qr_code.id_mobile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.PhoneLoginBinding
import app.ui.ViewHelper
import com.snocko.goochat.R
import contacts.search.ContactIdOrMobileEditorActionListener
import contacts.search.ContactIdOrMobileFocusListener
import contacts.search.ContactIdOrMobileRadioListener
import contacts.search.ContactIdSearchResultHandlerV2
import contacts.search.ContactIdSearchViewModel
import model.AddType
import navigation.NavigationType
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.contacts.search.search_status.ContactsSearchStatusFragment
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactIdOrMobileSearchActivity : BaseActivity<PhoneLoginBinding>() {
    companion object {
        const val ROOT_BACK_STACK_INDEX = 0

        fun openSearchStatus(
            activity: ContactIdOrMobileSearchActivity,
            errorCode: String?
        ) {
            // The given error code becomes the fragment's errorText, defaulting to an empty
            // string, and the activity's current searchQuery is passed as errorCode.
            activity.supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.ln_container,
                    ContactsSearchStatusFragment.Factory.newInstance(
                        errorText = errorCode ?: "",
                        errorCode = activity.searchQuery
                    )
                )
            }.commit()
        }
    }

    val viewModel: ContactIdSearchViewModel by viewModel()

    /**
     * Starts empty, so a status fragment opened before any query is set gets an empty errorCode.
     */
    var searchQuery = ""

    /**
     * Built lazily by showProgress and reused afterwards; null until the first show.
     */
    var progressDialog: ProgressFragmentDialog? = null

    /** Hands each search result to one of the screen's result handlers. */
    class MobileSearchObserverWrapper<T>(private val function: (T) -> Unit) : androidx.lifecycle.Observer<T> {
        /**
         * Forwards each emitted value to the wrapped function unchanged.
         */
        override fun onChanged(value: T) = function(value)
    }

    override fun setupViews() {
        binding.toolbarMain.setNavigationOnClickListener { onBackPressed() }

        // A no-op listener still makes the content area clickable, so its taps are consumed here.
        binding.linearLayoutContent.setOnClickListener {}
        binding.radioGroupCountry.setOnCheckedChangeListener(ContactIdOrMobileRadioListener(this))
        binding.editTextPhone.onFocusChangeListener = ContactIdOrMobileFocusListener(this)
        binding.editTextPhone.addTextChangedListener(phoneTextWatcher)
        binding.frameLayoutSecond.setOnClickListener { ViewHelper.hideKeyboard(this@ContactIdOrMobileSearchActivity) }
        // Each search tap starts a new repository call and attaches a fresh result handler bound
        // to this activity's lifecycle.
        binding.phoneNumberLayout.setCallbackSearch {
            viewModel.searchType = AddType.MOBILE
            ViewHelper.hideKeyboard(this)
            val countryCode = binding.phoneNumberLayout.getCountryCode()
            val dialCode = binding.phoneNumberLayout.getDialCode()
            val phoneNumber = binding.phoneNumberLayout.getPhoneNumber()
            viewModel.contactRepo.searchByMobile(countryCode, dialCode, phoneNumber)
                .observe(this, ContactIdSearchResultHandlerV2(this))
        }
        // Refreshes the clear button each time the phone text changes.
        binding.phoneNumberLayout.setCallbackTextChange {
            binding.phoneNumberLayout.updateClearButton()
        }
        // The first frame closes the screen; the text watcher shows it only while the phone field
        // has text.
        binding.frameLayoutFirst.setOnClickListener { finish() }
        binding.editTextPhone.setOnEditorActionListener(ContactIdOrMobileEditorActionListener(this))
    }

    override fun observeData() {
        binding.toolbarMain.title = stringProvider
            .getString(R.string.tag_search_friend_007, R.string.def_search_friend_007)

        binding.phoneNumberLayout.binding.searchFrame.visibility = View.VISIBLE
        binding.phoneNumberLayout.setBindAdjustPositions()

        // The default country comes from app settings and preselects the dial code in the phone
        // layout.
        val country: MobileCountry = viewModel.appSettings.defaultCountry
        val countryCode = country.countryCode
        val placeHolder = country.placeHolder

        binding.phoneNumberLayout.setMobileCodeSelected(country)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_search_friend)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the phone layout can handle results of activities it started itself.
        binding.phoneNumberLayout.onActivityResult(requestCode, resultCode, data)
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { binding.editTextPhone.setLinkTextColor(ContextCompat.getColor(this@ContactIdOrMobileSearchActivity, R.color.dark_text)) }
        // Example: typing "0" makes the first frame visible, and deleting back to an empty field
        // hides it again.
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (!TextUtils.isEmpty(binding.editTextPhone.text.toString()))
                    binding.frameLayoutFirst.visibility = View.VISIBLE
                else
                    binding.frameLayoutFirst.visibility = View.GONE
            }
        }
    }

    fun dismissProgress() {
        val dialog = progressDialog
        // Dismisses only an existing dialog that is showing, so calling this before showProgress
        // or twice in a row does nothing.
        if (dialog != null && dialog.isShowing) {
            dialog?.dismissSafely()
        }
    }
    fun showProgress() {
        // The dialog is built once as non-cancelable, so the user cannot dismiss it while a search
        // runs.
        if (progressDialog == null) {
            progressDialog = ProgressFragmentDialog.Builder(supportFragmentManager).apply {
                cancelable = false
            }.build()
        }
        val dialog = progressDialog
        // The showing check keeps repeated calls from showing the same dialog again.
        if (dialog != null && !dialog.isShowing) {
            dialog.showFromBuilder()
        }
    }
}
