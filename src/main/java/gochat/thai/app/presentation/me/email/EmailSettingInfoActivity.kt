/*
 * Shows an info screen for one of three account settings, chosen by the integer extra
 * "extra_email_setting_type", and opens the matching editing screen when its button is pressed.
 * The type read in onViewBound drives both the layout filled in observeData and the target picked
 * in onActionClicked, so it must be set before either runs. observeData also wires the view
 * model's OTP, error and loading LiveData to handlers bound to this activity. An EventBus
 * subscription made in setupViews closes the screen and is disposed in onDestroy.
 */
package gochat.thai.app.presentation.me.email

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import com.snocko.goochat.R
import app.databinding.ButtonToolbarBinding
import app.presentation.email.EmailSettingInfoViewModel
import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.presentation.base.ProgressActivity
import io.reactivex.disposables.Disposable
import androidx.lifecycle.Observer
import app.presentation.email.EmailSettingAlertDialogPlain
import app.presentation.email.EmailSettingAlertDialogWithCallback
import app.presentation.email.EmailSettingAlertDialogWithDismiss
import app.presentation.email.EmailSettingInfoOtpHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailSettingInfoActivity : ProgressActivity<ButtonToolbarBinding>() {
    override fun onViewBound() {
        // A missing extras bundle or a missing key both fall back to 1, the add-email layout.
        settingType = intent.extras?.getInt("extra_email_setting_type",1) ?: 1
    }

    override fun setupViews() {
        binding.gcToolbar.setNavigationOnClickListener { goBack(it) }
        binding.button.setOnClickListener { onActionClicked(it) }
        // Any EmptyEvent posted while this screen is alive closes it; the subscription is kept in
        // disposable so onDestroy can release it.
        disposable = EventBus.observe(EmptyEvent::class.java)
            .subscribe{
                finish()
            }
    }

    override fun observeData() {
        // Seeds the view model's email with the account email before any observer reacts.
        viewModel.email = viewModel.user.accountEmail()
        viewModel.otpData.observe(this, Observer(EmailSettingInfoOtpHandler(this)))
        viewModel.emailError.observe(this, Observer(EmailSettingAlertDialogWithCallback(this)))
        viewModel.otpError.observe(this, Observer(EmailSettingAlertDialogWithDismiss(this)))
        viewModel.nameError.observe(this, Observer(EmailSettingAlertDialogPlain(this)))
        // showLoading receives each loading value through a function reference.
        viewModel.loading.observe(this, ::showLoading)
        // 0: change phone number, 1: add email, 2: change email
        when (settingType) {
            0-> {
                binding.icon.setBackgroundResource(R.drawable.ic_change_phone_set_size)
                binding.titleText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.actionText.visibility = View.VISIBLE
                binding.hintText.text = stringProvider.resolveText(R.string.tag_change_number_setting_001,R.string.def_change_number_setting_001)
                binding.subtitleText.text = stringProvider.resolveText(R.string.tag_change_number_setting_002,R.string.def_change_number_setting_002)
                binding.actionText.text = stringProvider.resolveText(R.string.tag_change_number_setting_003,R.string.def_change_number_setting_003)
                binding.button.text = stringProvider.resolveText(R.string.tag_change_number_setting_004,R.string.def_change_number_setting_004)
                // Each field falls back to an empty string when no user is stored; e.g. dialCode
                // "+66", mobile "812345678" and countryCode "TH" give "+66 " followed by the
                // number formatted for that country.
                val dialCode = viewModel.userPreference.getUser()?.dialCode ?: ""
                val mobile = viewModel.userPreference.getUser()?.mobile ?: ""
                val countryCode = viewModel.userPreference.getUser()?.countryCode ?: ""
                val tel = "$dialCode ${PhoneNumberUtils.formatNumber(mobile,countryCode)}"
                binding.titleText.text = tel
            }
            1->{
                binding.icon.setBackgroundResource(R.drawable.ic_add_email_set_size)
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE
                binding.hintText.text = stringProvider.resolveText(R.string.tag_email_setting_011,R.string.def_email_setting_011)
                binding.subtitleText.text = stringProvider.resolveText(R.string.tag_email_setting_012,R.string.def_email_setting_012)
                binding.button.text = stringProvider.resolveText(R.string.tag_email_setting_010,R.string.def_email_setting_010)
            }
            2->{
                binding.icon.setBackgroundResource(R.drawable.ic_change_email_set_size)
                binding.titleText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.actionText.visibility = View.VISIBLE
                binding.titleText.text = viewModel.user.accountEmail()
            }
        }
    }

    val viewModel by viewModel<EmailSettingInfoViewModel>()
    private var disposable: Disposable? = null
    /**
     * Type 0 goes to EmailSettingActivity and every other type to ChangeEmailActivity, and both
     * receive the same type extra.
     */
    private fun onActionClicked(v: View){
        when (settingType){
            0->{
                startActivity(Intent(this, EmailSettingActivity::class.java).apply{
                    putExtra("extra_email_setting_type", settingType)
                })
            }
            else->{
                startActivity(Intent(this, ChangeEmailActivity::class.java).apply{
                    putExtra("extra_email_setting_type", settingType)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_email_setting_info)
    }

    override fun onDestroy() {
        // Stops the EventBus subscription so it no longer holds this activity after destruction.
        disposable?.dispose()
        super.onDestroy()
    }

    private fun goBack(v: View){
        finish()
    }

    @JvmField
    var settingType = 1
    companion object{
        /**
         * Equals the change-number branch value, though the when blocks above compare against the
         * literal 0.
         */
        const val TYPE_CHANGE_NUMBER = 0
    }
}
