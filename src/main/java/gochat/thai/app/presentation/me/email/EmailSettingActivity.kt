/*
 * Implements the screen that shows the user's current email and its verification state.
 * observeData copies the stored email into the view model, refreshes the display, subscribes to
 * EmptyEvent on the EventBus, and attaches LiveData observers for OTP data, errors and loading.
 * onResume refreshes again, so changes made on other screens are picked up. refreshEmailStatus
 * switches the texts, icon and actionThree visibility on the verified flag. When no email is
 * stored, it redirects to EmailSettingInfoActivity and closes this screen. openSmsOtp repackages
 * email OTP data to launch the SMS OTP screen.
 */
package gochat.thai.app.presentation.me.email

import io.reactivex.disposables.Disposable

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.snocko.goochat.R
import app.presentation.email.EmailSettingViewModel
import app.presentation.email.FinishActivityConsumer
import app.presentation.email.EmailOtpHandler
import app.presentation.email.EmailSettingErrorDismissHandler
import app.presentation.email.EmailSettingErrorHandler
import androidx.lifecycle.Observer
import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.data.remote.model.DataEmailOtp
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import app.ui.click.MainClickListener
import app.ui.click.MixedActionClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.databinding.ToolbarTextBinding
import app.presentation.email.ActionClickListener
import app.databinding.actionOne
import app.databinding.actionThree
import app.databinding.actionTwo
import app.databinding.closeIcon

class EmailSettingActivity : ProgressActivity<ToolbarTextBinding>() {

    // region view model
    val viewModel: EmailSettingViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EmailSettingViewModel>() }
    // endregion

    private var emailCheckDisposable: Disposable? = null

    companion object {
        const val initialIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_email_setting)
    }

    override fun onDestroy() {
        // Hands the subscriber from observeData to dispose before teardown. It is null if
        // observeData never ran.
        emailCheckDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, so verification or email changes made elsewhere
        // show up here.
        refreshEmailStatus()
    }

    override fun setupViews() {
        binding.goochatToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.actionThree.setOnClickListener(ActionClickListener(6, this))
        binding.action2.setOnClickListener(MixedActionClickListener(4, this))
        binding.action1.setOnClickListener(MainClickListener(5, this))
    }

    override fun observeData() {
        val userData = viewModel.userPreference.getUser()
        // orEmpty turns a missing user or email into "" rather than null.
        viewModel.email = userData?.email.orEmpty()

        refreshEmailStatus()

        val events = EventBus.observe(EmptyEvent::class.java)
        // Every EmptyEvent posted on EventBus reaches FinishActivityConsumer, which is bound to
        // this activity.
        // Kept so that onDestroy can release it.
        emailCheckDisposable = events.subscribe(FinishActivityConsumer(this))

        // These LiveData observers are removed with the lifecycle on their own, unlike the Rx
        // subscription that onDestroy must dispose.
        viewModel.otpData.observe(this, Observer(EmailOtpHandler(this)))
        viewModel.emailError.observe(this, Observer(EmailSettingErrorHandler(this)))
        viewModel.nameError.observe(this, Observer(EmailSettingErrorDismissHandler(this)))
        viewModel.loading.observe(this, this::showLoading)
    }

    fun refreshEmailStatus() {
        val userData = viewModel.userPreference.getUser()

        // A null user is treated the same as an unverified one.
        if (userData != null && userData.emailVerify) {
            binding.actionTwo.text =
                localizer.getString(R.string.tag_email_setting_016, R.string.def_email_setting_016)
            binding.closeIcon.setImageResource(2131231393)
            binding.actionThree.setVisibility(View.GONE)
        } else {
            binding.actionTwo.text =
                localizer.getString(R.string.tag_email_setting_002, R.string.def_email_setting_002)
            binding.closeIcon.setImageResource(2131231026)
            binding.actionThree.setVisibility(View.VISIBLE)
        }

        val userData2 = viewModel.userPreference.getUser()
        // The user is read again here; an empty or missing email sends the user to the info
        // screen.
        if (userData2?.email.orEmpty().isNotEmpty()) {
            binding.action3.text = viewModel.user.getUser()?.email
        } else {
            binding.actionOne.text = ""
            // The info screen gets the same extra key and value 1 that ChangeEmailActivity reads
            // as its step, and finish removes this screen from the back stack.
            startActivity(Intent(this, EmailSettingInfoActivity::class.java).apply {
                putExtra("extra_email_setting_type", 1)
            })
            finish()
        }
    }

    /**
     * Copies the reference code and the interval, expire and diff times into a DataSmsOtp. It
     * forwards type unchanged, passes empty strings for the four string arguments and true for the
     * flag, and ends with the stored email, or "" when there is no user.
     */
    fun openSmsOtp(otp: DataEmailOtp, type: Int) {
        val userData = viewModel.userPreference.getUser()
        SmsAutoOtpActivity.Launcher.start(
            this,
            type,
            DataSmsOtp(
                otp.referenceCode,
                otp.intervalTime,
                otp.expireTime,
                otp.diffTime
            ),
            "",
            "",
            "",
            true,
            "",
            userData?.email.orEmpty()
        )
    }

}
