/*
 * Shows a sign-in request from another device and lets the user verify it, cancel it or go home.
 * onViewBound copies the launch extras into the view model, and whether a QR code came with them
 * decides the mode. With a code, the screen shows a generic message and the verify button reports
 * the code. Without one, it shows the requesting device's name, platform and location, and the
 * button opens the verify screen directly. onCreate observes the view model's LiveData streams
 * through callback classes built with this activity, and finish is overridden so that closing
 * plays no transition.
 */
package gochat.thai.app.presentation.sign_in_option

import app.ui.click.ChatSettingsClickListener

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat.SignInOptionAuth
import com.snocko.goochat.R
import app.databinding.ProfileBinding3
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.sign_in_option.verify.SignInOptionVerifyActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import signinoption.callbacks.FinishIfReady
import signinoption.callbacks.FinishOnEvent
import signinoption.callbacks.FinishOnResult
import signinoption.callbacks.FinishUnlessReady
import signinoption.callbacks.ProgressVisibilityObserver
import signinoption.callbacks.RetryLoad
import signinoption.callbacks.ShowDialogWithCallback
import signinoption.callbacks.ShowDialogWithoutCallback
import signinoption.callbacks.SignInOptionViewModel
import signinoption.callbacks.SignInResultObserver
import app.storage.UiText2
import app.databinding.label
import app.databinding.btnLogInOnMobile
import app.databinding.btnVerify
import app.databinding.imgCancel
import app.databinding.lnDeviceName
import app.databinding.lnLocation
import app.databinding.tvPlatform

class SignInOptionActivity :
    ProgressActivity<ProfileBinding3>() {

    /**
     * Resolved lazily through Koin on first access; it holds the state that onViewBound fills and
     * the other methods read.
     */
    val viewModel: SignInOptionViewModel by viewModel()

    companion object {
        // Passing zero as an animation resource to overridePendingTransition plays no animation.
        const val ANIM_NONE = 0
    }

    override fun onViewBound() {
        intent.extras?.let { bundle ->
            val qrCode = bundle.getString("key_qr_code")
            val deviceId = bundle.getString("key_device_id")

            // The device id and platform are stored only when a QR code came along, but the auth
            // data below is read in both cases. A missing auth key leaves currentUser null.
            if (qrCode != null) {
                viewModel.verificationCode = qrCode
                // phoneNumber holds the device id and countryCode holds the platform;
                // navigateToVerify writes them back under the same keys.
                viewModel.phoneNumber = deviceId
                viewModel.countryCode = bundle.getString("key_platform")
            }

            viewModel.currentUser = bundle.getParcelable("key_auth")
        }
    }

    override fun setupViews() {
        // Cancel: a link's request closes as handleCancel does; a pending request is refused on
        // the server (auth/{platform}/mobile/cancel).
        binding.imgCancel.setOnClickListener(ChatSettingsClickListener(4, this))

        binding.btnVerify.setOnClickListener {
            // A QR code or link is first reported to the server; the request it answers opens the code screen.
            if (viewModel.hasVerificationCode()) return@setOnClickListener viewModel.scanQrCode()
            // Without a code, the verify screen opens only if auth data arrived; with a null
            // currentUser the tap does nothing.
            viewModel.currentUser?.let { navigateToVerify(it) }
        }

        binding.btnLogInOnMobile.setOnClickListener {
            // Finishing before starting home keeps this screen off the back stack.
            finish()
            HomeActivity.start(this)
        }
    }

    override fun observeData() {
        // In QR-code mode there is no device to describe, so the detail rows are hidden and both
        // texts come from UiText2 by a tag id paired with a default id.
        if (viewModel.hasVerificationCode()) {
            val tagDeviceMessage =
                UiText2.instance.getString(
                    R.string.tag_sign_in_option_011,
                    R.string.def_sign_in_option_011
                )

            val tagLoginAnotherDevice =
                UiText2.instance.getString(
                    R.string.tag_sign_in_option_012,
                    R.string.def_sign_in_option_012
                )

            binding.tvPlatform.visibility = View.GONE
            binding.lnDeviceName.visibility = View.GONE
            binding.lnLocation.visibility = View.GONE
            binding.nameText.text = tagDeviceMessage

            binding.btnLogInOnMobile.text = tagLoginAnotherDevice
        } else {
            viewModel.currentUser?.let { authData ->
                val tagDeviceName = getString(R.string.def_sign_in_option_009)
                val tagLocation = getString(R.string.def_sign_in_option_010)
                val tagPlatform = getString(R.string.def_sign_in_option_013)
                // Each template's placeholder is replaced literally. For example, "Device:
                // {device_name}" with a null device name becomes "Device: ".
                val deviceNameText = tagDeviceName.replace(
                    "{device_name}",
                    authData.getOsDevice().orEmpty()
                )

                // getCityWithIp is used without orEmpty, unlike the device and platform values.
                val locationText =
                    tagLocation.replace("{location}", authData.getCityWithIp())

                val platformText = tagPlatform.replace(
                    "{platform}",
                    authData.getPlatform().orEmpty()
                )

                binding.infoText1.text = deviceNameText
                binding.tvPlatform.text = platformText

                binding.infoText2.text = locationText
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that this activity's closing transition is suppressed.
        overridePendingTransition(ANIM_NONE, ANIM_NONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_sign_in_option)

        // Lắng nghe userUpdates
        viewModel.userUpdates.observe(this, SignInResultObserver(this))

        // Lắng nghe verifiedToken
        viewModel.verifiedToken.observe(this, ShowDialogWithCallback(this))

        // Lắng nghe loading
        viewModel.loading.observe(this, ProgressVisibilityObserver(this))

        // Lắng nghe errorMessage
        viewModel.errorMessage.observe(this, ShowDialogWithoutCallback(this))

        // Lắng nghe navigateHome
        viewModel.navigateHome.observe(this, FinishOnResult(this))

        // Lắng nghe navigateVerify
        viewModel.navigateVerify.observe(this, FinishOnEvent(this))

        // Lắng nghe navigateRegister
        viewModel.navigateRegister.observe(this, FinishUnlessReady(this))

        // Lắng nghe navigateOther
        viewModel.navigateOther.observe(this, FinishIfReady(this))

        // Lắng nghe signInDone
        viewModel.signInDone.observe(this, RetryLoad(this))
    }

    @Deprecated("")
    override fun onBackPressed() {
        // When this is the only activity in its task, finishing alone would leave the app, so home
        // is started in its place.
        if (isTaskRoot) {
            finish()
            HomeActivity.start(this)
        } else finish()
    }

    fun navigateToVerify(auth: SignInOptionAuth) {
        // This screen finishes before the verify screen starts. With a code, the four extras are
        // forwarded under the keys onViewBound reads, and null values become empty strings.
        finish()
        if (viewModel.hasVerificationCode()) {
            val phoneNumber = viewModel.phoneNumber ?: ""
            val countryCode = viewModel.countryCode ?: ""
            val verificationCode = viewModel.verificationCode ?: ""
            startActivity(Intent(this, SignInOptionVerifyActivity::class.java).apply {
                putExtra("key_auth", auth)
                putExtra("key_qr_code", verificationCode)
                putExtra("key_device_id", phoneNumber)
                putExtra("key_platform", countryCode)
            })
        } else {
            // Without a code, only the auth data is forwarded.
            startActivity(Intent(this, SignInOptionVerifyActivity::class.java).apply {
                putExtra("key_auth", auth)
            })
        }

        // Applied after startActivity so the verify screen appears without animation.
        overridePendingTransition(ANIM_NONE, ANIM_NONE)
    }


    fun handleCancel() {
        // With a code, cancelling follows back navigation, which may open home; otherwise the
        // screen simply closes.
        if (viewModel.hasVerificationCode()) {
            onBackPressed()
        } else {
            finish()
        }
    }
}
