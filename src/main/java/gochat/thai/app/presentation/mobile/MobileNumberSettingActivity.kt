/*
 * Lets the user enter a mobile number with a country code, and enables the toolbar's end button
 * only while the phone input's text-change callback passes true. setupViews wires the click
 * listeners, the keyboard-hiding listener and that callback, and subscribes to EmptyEvent so the
 * screen finishes when one is posted. observeData then sets the toolbar texts, preselects the
 * stored default country and starts with the end button disabled. A country returned as JSON in an
 * activity result replaces the selection, onResume empties the number field, and onDestroy
 * disposes the event subscription.
 */
package gochat.thai.app.presentation.mobile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.callback.ImageUtils
import app.databinding.PhoneWhiteBinding
import app.event.EmptyEvent
import app.event.EventBus
import app.official.profile.ActionClickListener
import app.official.profile.MultiClickListener
import app.presentation.mobile.MobileNumberSettingViewModel
import app.ui.ViewHelper
import app.ui.click.ViewClickDispatcher
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.presentation.base.ProgressActivity
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileNumberSettingActivity : ProgressActivity<PhoneWhiteBinding>() {
    /**
     * Set in setupViews and disposed in onDestroy; stays null if setupViews never ran, which the
     * safe call in onDestroy tolerates.
     */
    private var subscription: Disposable? = null

    private val viewModel: MobileNumberSettingViewModel by viewModel()

    /** The view model as a Lazy, for the Java click listeners. */
    @JvmField
    val viewModelLazy: Lazy<MobileNumberSettingViewModel> = lazy { viewModel }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        with(binding) {
            contentLayout.setOnClickListener(
                    ViewClickDispatcher(3, this@MobileNumberSettingActivity)
            )
            ViewHelper.attachHideKeyboardListener(
                    this@MobileNumberSettingActivity,
                    coordinatorRoot
            )
            // The two checks are independent: the left frame follows only whether the text is
            // empty, while the end button follows only the callback's flag, so one typed digit
            // shows the frame even when the flag is false.
            phoneLayout.setCallbackTextChange {
                if (TextUtils.isEmpty(phoneLayout.binding.edtMessage.text.toString())) {
                    phoneLayout.binding.frmLeft.visibility = View.GONE
                } else {
                    phoneLayout.binding.frmLeft.visibility = View.VISIBLE
                }
                if (it) {
                    setEndMenuEnabled(true)
                } else {
                    setEndMenuEnabled(false)
                }
            }
            toolbar.setNavigationOnClickListener(
                    MultiClickListener(3, this@MobileNumberSettingActivity)
            )
            toolbar.endMenuOnClickListener = 
                    ActionClickListener(3, this@MobileNumberSettingActivity)
            

        }
        // Close the screen when the event arrives
        subscription = EventBus.observe(EmptyEvent::class.java).subscribe {
            finish()
        }

    }

    override fun observeData() {
        with(binding) {
            // Toolbar title
            val title = stringProvider.getString(
                    com.snocko.goochat.R.string.tag_new_number_setting_001,
                    com.snocko.goochat.R.string.def_new_number_setting_001
            )
            toolbar.setTitle(title)
            //Bind name Tab end menu
            val nameMenu = stringProvider.getString(
                    com.snocko.goochat.R.string.tag_new_number_setting_003,
                    com.snocko.goochat.R.string.def_new_number_setting_003
            )
            toolbar.setEndMenuButtonText(nameMenu)

            // Preselect the stored mobile country
            val mobileCountry = viewModel.appSettings.defaultCountry
            val countryCode = mobileCountry.countryCode
            val countryName = mobileCountry.countryName
            val placeHolder = mobileCountry.placeHolder
            // This stored country is only the starting choice; a country delivered later through
            // onActivityResult replaces it.
            phoneLayout.setMobileCodeSelected(mobileCountry)
            // Until the text-change callback reports true, the user cannot use the end button.
            setEndMenuEnabled(false)
        }
    }


    /**
     * Shared by the text-change callback and observeData; it changes only the enabled state of the
     * end button's text.
     */
    fun setEndMenuEnabled(isEnabled: Boolean) {
        binding.toolbar.setEndMenuButtonTextEnabled(isEnabled)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(binding) {
            with(phoneLayout) {
                // Only a successful result for request code 43 is handled; any other result leaves
                // the current country as it is.
                if (resultCode == Activity.RESULT_OK && requestCode == 43) {
                    // A missing intent or extra falls back to an empty string, for which Gson
                    // returns null, so the check below leaves the selection unchanged.
                    val resultData = data?.getStringExtra("extra_country_result") ?: ""
                    val country: MobileCountry? = ImageUtils.getGson().fromJson(resultData, MobileCountry::class.java)
                    if (country != null) {
                        setMobileCodeSelected(country)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(com.snocko.goochat.R.layout.activity_mobile_number_setting)
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so after a country is picked the new
        // code is shown with an empty number field and the end button state is left to the
        // text-change callback.
        binding.phoneLayout.binding.edtMessage.text?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a later EmptyEvent from calling finish on an activity that is already
        // destroyed.
        subscription?.dispose()
    }
}
